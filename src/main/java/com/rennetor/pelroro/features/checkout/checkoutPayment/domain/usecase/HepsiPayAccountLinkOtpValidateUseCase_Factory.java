/*
 * Builds HepsiPayAccountLinkOtpValidateUseCase instances for dependency injection. get() reads the
 * repository and the preferences from the two stored providers, casts them, and hands them to
 * newInstance, so each call returns a separate use case. The static create methods differ only in
 * whether javax providers are converted before storage.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class HepsiPayAccountLinkOtpValidateUseCase_Factory implements Provider {
    /**
     * Raw Provider whose value is cast to CheckoutPaymentRepository in get(). It must therefore
     * supply that type, or the cast fails.
     */
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Order matters: repository provider, then preferences provider. Both parameters are Provider, so
     * reversed arguments compile and throw ClassCastException at the casts in get().
     */
    public HepsiPayAccountLinkOtpValidateUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload wraps both arguments with Providers.asDaggerProvider. The Provider overload keeps them unchanged.
     */
    public static HepsiPayAccountLinkOtpValidateUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new HepsiPayAccountLinkOtpValidateUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Direct constructor call for dependencies that are already resolved. No provider lookup or
     * cast takes place.
     */
    public static HepsiPayAccountLinkOtpValidateUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new HepsiPayAccountLinkOtpValidateUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Stores both providers without conversion. Keep the repository provider first, as the
     * constructor expects.
     */
    public static HepsiPayAccountLinkOtpValidateUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new HepsiPayAccountLinkOtpValidateUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public HepsiPayAccountLinkOtpValidateUseCase get() {
        // Both providers are queried again on every call, repository first. The factory caches
        // nothing, so repeated calls build distinct use cases.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
