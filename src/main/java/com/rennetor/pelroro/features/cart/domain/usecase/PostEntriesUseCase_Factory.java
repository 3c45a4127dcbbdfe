/*
 * Creates PostEntriesUseCase instances from a cart repository and client preferences that it
 * obtains through two stored providers. get() is the only place where those providers are called,
 * and each call constructs a separate use case through newInstance. The create methods are the
 * static entry points that build the factory.
 */
package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import dagger.internal.Provider;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

public final class PostEntriesUseCase_Factory implements Provider {
    private final Provider cartsRepositoryProvider;
    private final Provider preferencesProvider;

    public PostEntriesUseCase_Factory(Provider provider2, Provider provider22) {
        this.cartsRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    /**
     * This overload converts each javax.inject provider with Providers.asDaggerProvider so that
     * both fields hold the same Dagger provider type whichever overload is used.
     */
    public static PostEntriesUseCase_Factory create(javax.inject.Provider valueProvider, javax.inject.Provider valueProvider2) {
        return new PostEntriesUseCase_Factory(Providers.asDaggerProvider(valueProvider), Providers.asDaggerProvider(valueProvider2));
    }

    public static PostEntriesUseCase_Factory create(Provider provider2, Provider provider22) {
        return new PostEntriesUseCase_Factory(provider2, provider22);
    }

    public static PostEntriesUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new PostEntriesUseCase(cartRepository, clientPreferences);
    }

    @Override
    public PostEntriesUseCase get() {
        return newInstance((CartRepository) this.cartsRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
