/*
 * Produces GetCardBonusPointUseCase instances for the injector. On each get() call it fetches a
 * CheckoutPaymentRepository and a ClientPreferences from its two providers and passes them to
 * newInstance, which constructs a fresh use case. create only wraps or stores the providers.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetCardBonusPointUseCase_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Repository provider first, preferences provider second. Both are Provider, so the compiler
     * accepts a swap and get() fails with ClassCastException.
     */
    public GetCardBonusPointUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload passes both arguments through Providers.asDaggerProvider before storing them.
     */
    public static GetCardBonusPointUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetCardBonusPointUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Builds the use case straight from its two dependencies, bypassing the stored providers.
     */
    public static GetCardBonusPointUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetCardBonusPointUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Wraps nothing: the providers are stored exactly as received, repository provider in the
     * first position.
     */
    public static GetCardBonusPointUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetCardBonusPointUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetCardBonusPointUseCase get() {
        // Queries the repository provider before the preferences provider, so if both throw, the
        // repository provider's exception is the one seen.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
