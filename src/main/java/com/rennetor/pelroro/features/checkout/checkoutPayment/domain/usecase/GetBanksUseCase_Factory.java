/*
 * Supplies GetBanksUseCase instances for dependency injection. Each get() reads a
 * CheckoutPaymentRepository and a ClientPreferences from the stored providers, casts them, and
 * passes them to newInstance, which builds a new use case on every call. The create overloads only
 * construct the factory.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetBanksUseCase_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * The repository provider must come first. Both parameters are Provider, so a swap compiles and
     * only fails in get() with ClassCastException.
     */
    public GetBanksUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Arguments pass through Providers.asDaggerProvider here. The Provider overload keeps them as given.
     */
    public static GetBanksUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetBanksUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Calls the constructor directly and needs no providers, so it can be used when both
     * dependencies are already available.
     */
    public static GetBanksUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetBanksUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Stores the given providers as they are. The constructor's argument-order rule applies here
     * too.
     */
    public static GetBanksUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetBanksUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetBanksUseCase get() {
        // Both providers are asked on every call, so whether dependencies are shared between use
        // cases depends on what those providers return.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
