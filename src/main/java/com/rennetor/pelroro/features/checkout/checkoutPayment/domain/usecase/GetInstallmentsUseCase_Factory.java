/*
 * Hands out GetInstallmentsUseCase objects for dependency injection. get() resolves the repository
 * and the preferences through the stored providers and forwards them to newInstance, which creates
 * a new use case on each call. The static create overloads only construct the factory.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetInstallmentsUseCase_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Both parameters are Provider, so swapped arguments compile and fail later in get() with
     * ClassCastException. The repository provider goes first.
     */
    public GetInstallmentsUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Arguments are wrapped with Providers.asDaggerProvider here but stored unchanged by the Provider overload.
     */
    public static GetInstallmentsUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetInstallmentsUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Direct constructor call for callers that already hold both dependencies. No provider lookup
     * or cast is involved.
     */
    public static GetInstallmentsUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetInstallmentsUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Stores the two providers without conversion. Order them repository first, preferences
     * second.
     */
    public static GetInstallmentsUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetInstallmentsUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetInstallmentsUseCase get() {
        // Resolves both dependencies again on every call. Nothing is cached in the factory, so
        // repeated calls give distinct use cases.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
