/*
 * Supplies CheckCartStatusUseCase objects through Dagger's provider interface. It keeps one
 * provider for the cart repository and one for client preferences. Each get() call pulls one value
 * from each provider and passes them to newInstance. The two create overloads differ only in that
 * the javax.inject one first wraps its arguments with Providers.asDaggerProvider.
 */
package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import dagger.internal.Provider;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

public final class CheckCartStatusUseCase_Factory implements Provider {
    private final Provider cartsRepositoryProvider;
    private final Provider preferencesProvider;

    public CheckCartStatusUseCase_Factory(Provider provider2, Provider provider22) {
        this.cartsRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static CheckCartStatusUseCase_Factory create(javax.inject.Provider valueProvider, javax.inject.Provider valueProvider2) {
        return new CheckCartStatusUseCase_Factory(Providers.asDaggerProvider(valueProvider), Providers.asDaggerProvider(valueProvider2));
    }

    public static CheckCartStatusUseCase_Factory create(Provider provider2, Provider provider22) {
        return new CheckCartStatusUseCase_Factory(provider2, provider22);
    }

    public static CheckCartStatusUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new CheckCartStatusUseCase(cartRepository, clientPreferences);
    }

    @Override
    public CheckCartStatusUseCase get() {
        // The raw providers return Object, so these casts rely on the argument order being
        // repository then preferences; providers passed the other way round fail here with
        // ClassCastException.
        return newInstance((CartRepository) this.cartsRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
