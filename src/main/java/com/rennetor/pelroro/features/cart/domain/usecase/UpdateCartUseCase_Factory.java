/*
 * Builds UpdateCartUseCase objects for Dagger from a cart repository provider and a client
 * preferences provider stored in final fields. Each get() call resolves both providers and passes
 * the values to newInstance, which constructs a new use case. The two create overloads differ only
 * in whether javax.inject providers are first adapted with Providers.asDaggerProvider.
 */
package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import dagger.internal.Provider;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

public final class UpdateCartUseCase_Factory implements Provider {
    private final Provider cartRepositoryProvider;
    private final Provider clientPreferencesProvider;

    public UpdateCartUseCase_Factory(Provider provider2, Provider provider22) {
        this.cartRepositoryProvider = provider2;
        this.clientPreferencesProvider = provider22;
    }

    public static UpdateCartUseCase_Factory create(javax.inject.Provider valueProvider, javax.inject.Provider valueProvider2) {
        return new UpdateCartUseCase_Factory(Providers.asDaggerProvider(valueProvider), Providers.asDaggerProvider(valueProvider2));
    }

    public static UpdateCartUseCase_Factory create(Provider provider2, Provider provider22) {
        return new UpdateCartUseCase_Factory(provider2, provider22);
    }

    public static UpdateCartUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new UpdateCartUseCase(cartRepository, clientPreferences);
    }

    @Override
    public UpdateCartUseCase get() {
        // Both providers are queried on every call, so a provider that itself creates new objects
        // yields new dependencies for each use case.
        return newInstance((CartRepository) this.cartRepositoryProvider.get(), (ClientPreferences) this.clientPreferencesProvider.get());
    }
}
