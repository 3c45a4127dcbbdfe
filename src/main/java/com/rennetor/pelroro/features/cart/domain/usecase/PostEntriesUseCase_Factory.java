package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import javax.inject.Provider;
import inject.Provider2;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

/**
 * Produces a new PostEntriesUseCase on each get(). The providers are only stored here and are
 * consulted lazily, once per get() call.
 */
public final class PostEntriesUseCase_Factory implements Provider2 {
    private final Provider2 cartsRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * Keep the order: the CartRepository provider first, then ClientPreferences. The unchecked
     * casts in get() throw ClassCastException if the providers are swapped.
     */
    public PostEntriesUseCase_Factory(Provider2 provider2, Provider2 provider22) {
        this.cartsRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static PostEntriesUseCase_Factory create(Provider valueProvider, Provider valueProvider2) {
        return new PostEntriesUseCase_Factory(d_2.a(valueProvider), d_2.a(valueProvider2));
    }

    public static PostEntriesUseCase_Factory create(Provider2 provider2, Provider2 provider22) {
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
