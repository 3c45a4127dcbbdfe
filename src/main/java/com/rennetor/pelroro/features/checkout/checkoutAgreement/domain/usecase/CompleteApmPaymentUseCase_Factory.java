/*
 * Builds CompleteApmPaymentUseCase instances from a repository provider and a preferences
 * provider. create stores the providers and resolves nothing. Each get pulls a value from both
 * providers and passes them to newInstance, repository first. newInstance can also be called on
 * its own with ready objects, skipping the providers.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.CheckoutAgreementRepositoryImpl;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class CompleteApmPaymentUseCase_Factory implements Provider {
    private final Provider checkoutAgreementRepositoryProvider;
    private final Provider preferencesProvider;

    public CompleteApmPaymentUseCase_Factory(Provider checkoutAgreementRepositoryProvider, Provider preferencesProvider) {
        this.checkoutAgreementRepositoryProvider = checkoutAgreementRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload wraps each argument with Providers.asDaggerProvider. The Provider overload below stores its arguments
     * unchanged.
     */
    public static CompleteApmPaymentUseCase_Factory create(javax.inject.Provider checkoutAgreementRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new CompleteApmPaymentUseCase_Factory(Providers.asDaggerProvider(checkoutAgreementRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Builds a new use case on every call; nothing is cached here.
     */
    public static CompleteApmPaymentUseCase newInstance(CheckoutAgreementRepositoryImpl checkoutAgreementRepositoryImpl, ClientPreferences clientPreferences) {
        return new CompleteApmPaymentUseCase(checkoutAgreementRepositoryImpl, clientPreferences);
    }

    public static CompleteApmPaymentUseCase_Factory create(Provider checkoutAgreementRepositoryProvider, Provider preferencesProvider) {
        return new CompleteApmPaymentUseCase_Factory(checkoutAgreementRepositoryProvider, preferencesProvider);
    }

    @Override
    public CompleteApmPaymentUseCase get() {
        // Both providers are asked again on each call, so whether two use cases share a repository
        // depends on how the providers are scoped. The casts are unchecked, so a provider that
        // yields another type fails here with ClassCastException.
        return newInstance((CheckoutAgreementRepositoryImpl) this.checkoutAgreementRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
