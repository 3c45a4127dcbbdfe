/*
 * Creates GetPointsForCartUseCase objects for the injector. get() asks the stored providers for
 * the repository and the preferences and hands both to newInstance, so each call yields its own
 * use case. The create overloads only set up the factory.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetPointsForCartUseCase_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * The repository provider must be the first argument. Both are Provider, so reversed arguments
     * compile and end in ClassCastException inside get().
     */
    public GetPointsForCartUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Both arguments pass through Providers.asDaggerProvider. The Provider overload stores them as given.
     */
    public static GetPointsForCartUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetPointsForCartUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Builds the use case directly from given dependencies. Use it when no provider is involved.
     */
    public static GetPointsForCartUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetPointsForCartUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Stores the received providers as is. Keep the repository provider as the first argument.
     */
    public static GetPointsForCartUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetPointsForCartUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetPointsForCartUseCase get() {
        // Fetches from the repository provider first and then from the preferences provider on
        // every call. Nothing is kept between calls.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
