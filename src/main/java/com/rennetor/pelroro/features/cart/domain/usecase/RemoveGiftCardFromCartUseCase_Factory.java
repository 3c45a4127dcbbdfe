/*
 * Provides RemoveGiftCardFromCartUseCase objects through Dagger's provider interface. Construction
 * only records a provider for the cart repository and one for client preferences. Each later get()
 * draws a value from each provider, casts it, and passes both to newInstance, which returns a new
 * use case. The create overloads accept either javax.inject providers, which are wrapped first, or
 * Dagger providers.
 */
package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import dagger.internal.Provider;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

public final class RemoveGiftCardFromCartUseCase_Factory implements Provider {
    private final Provider cartsRepositoryProvider;
    private final Provider clientPreferencesProvider;

    public RemoveGiftCardFromCartUseCase_Factory(Provider provider2, Provider provider22) {
        this.cartsRepositoryProvider = provider2;
        this.clientPreferencesProvider = provider22;
    }

    public static RemoveGiftCardFromCartUseCase_Factory create(javax.inject.Provider valueProvider, javax.inject.Provider valueProvider2) {
        return new RemoveGiftCardFromCartUseCase_Factory(Providers.asDaggerProvider(valueProvider), Providers.asDaggerProvider(valueProvider2));
    }

    public static RemoveGiftCardFromCartUseCase_Factory create(Provider provider2, Provider provider22) {
        return new RemoveGiftCardFromCartUseCase_Factory(provider2, provider22);
    }

    public static RemoveGiftCardFromCartUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new RemoveGiftCardFromCartUseCase(cartRepository, clientPreferences);
    }

    @Override
    public RemoveGiftCardFromCartUseCase get() {
        // The casts trust that the first provider yields a CartRepository and the second a
        // ClientPreferences; a provider of the wrong type fails here, not at construction.
        return newInstance((CartRepository) this.cartsRepositoryProvider.get(), (ClientPreferences) this.clientPreferencesProvider.get());
    }
}
