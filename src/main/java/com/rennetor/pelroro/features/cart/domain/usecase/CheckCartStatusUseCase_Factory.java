package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import javax.inject.Provider;
import inject.Provider2;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

/**
 * Builds a new CheckCartStatusUseCase on every get(). Neither provider is read until get() is
 * called, so construction never triggers their lookups.
 */
public final class CheckCartStatusUseCase_Factory implements Provider2 {
    private final Provider2 cartsRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * The first provider must yield a CartRepository and the second ClientPreferences. Swapped
     * arguments still compile but fail with ClassCastException in get().
     */
    public CheckCartStatusUseCase_Factory(Provider2 provider2, Provider2 provider22) {
        this.cartsRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static CheckCartStatusUseCase_Factory create(Provider valueProvider, Provider valueProvider2) {
        return new CheckCartStatusUseCase_Factory(d_2.a(valueProvider), d_2.a(valueProvider2));
    }

    public static CheckCartStatusUseCase_Factory create(Provider2 provider2, Provider2 provider22) {
        return new CheckCartStatusUseCase_Factory(provider2, provider22);
    }

    public static CheckCartStatusUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new CheckCartStatusUseCase(cartRepository, clientPreferences);
    }

    @Override
    public CheckCartStatusUseCase get() {
        return newInstance((CartRepository) this.cartsRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
