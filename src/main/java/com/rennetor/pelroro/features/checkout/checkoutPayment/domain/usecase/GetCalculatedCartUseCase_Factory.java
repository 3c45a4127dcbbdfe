/*
 * Builds GetCalculatedCartUseCase objects on request. get() pulls the repository and the
 * preferences from their providers and hands them to newInstance, so every call returns a separate
 * use case. The two create methods only choose how the providers are stored.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetCalculatedCartUseCase_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Parameters share the Provider type, so reversed arguments compile and then throw
     * ClassCastException in get(). Keep the repository provider first.
     */
    public GetCalculatedCartUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only this overload routes its arguments through Providers.asDaggerProvider.
     */
    public static GetCalculatedCartUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetCalculatedCartUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Plain constructor call with already resolved dependencies. Unlike get(), it needs no casts.
     */
    public static GetCalculatedCartUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetCalculatedCartUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Keeps both providers unchanged. Pass the repository provider first, as the constructor
     * requires.
     */
    public static GetCalculatedCartUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetCalculatedCartUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetCalculatedCartUseCase get() {
        // The casts here are where a provider of the wrong type first fails, with
        // ClassCastException, and not at construction.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
