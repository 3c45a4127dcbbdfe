/*
 * Supplies GetCartUseCase to Dagger by combining a cart repository provider with a client
 * preferences provider. The static create overloads build the factory, wrapping javax.inject
 * providers with Providers.asDaggerProvider where needed. The get() method then resolves both
 * dependencies and hands them to newInstance.
 */
package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import dagger.internal.Provider;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

public final class GetCartUseCase_Factory implements Provider {
    private final Provider cartsRepositoryProvider;
    private final Provider preferencesProvider;

    public GetCartUseCase_Factory(Provider provider2, Provider provider22) {
        this.cartsRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static GetCartUseCase_Factory create(javax.inject.Provider valueProvider, javax.inject.Provider valueProvider2) {
        return new GetCartUseCase_Factory(Providers.asDaggerProvider(valueProvider), Providers.asDaggerProvider(valueProvider2));
    }

    public static GetCartUseCase_Factory create(Provider provider2, Provider provider22) {
        return new GetCartUseCase_Factory(provider2, provider22);
    }

    public static GetCartUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new GetCartUseCase(cartRepository, clientPreferences);
    }

    @Override
    public GetCartUseCase get() {
        // Resolves the repository before the preferences, then builds a fresh use case; nothing is
        // cached between calls.
        return newInstance((CartRepository) this.cartsRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
