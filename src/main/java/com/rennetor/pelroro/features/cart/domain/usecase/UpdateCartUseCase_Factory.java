package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import javax.inject.Provider;
import inject.Provider2;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

/**
 * Each get() builds a new UpdateCartUseCase. Both providers are consulted on every call rather
 * than once when the factory is created.
 */
public final class UpdateCartUseCase_Factory implements Provider2 {
    private final Provider2 cartRepositoryProvider;
    private final Provider2 clientPreferencesProvider;

    /**
     * The repository provider must come first and the preferences provider second. A swapped pair
     * compiles but throws ClassCastException when get() casts the results.
     */
    public UpdateCartUseCase_Factory(Provider2 provider2, Provider2 provider22) {
        this.cartRepositoryProvider = provider2;
        this.clientPreferencesProvider = provider22;
    }

    public static UpdateCartUseCase_Factory create(Provider valueProvider, Provider valueProvider2) {
        return new UpdateCartUseCase_Factory(d_2.a(valueProvider), d_2.a(valueProvider2));
    }

    public static UpdateCartUseCase_Factory create(Provider2 provider2, Provider2 provider22) {
        return new UpdateCartUseCase_Factory(provider2, provider22);
    }

    public static UpdateCartUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new UpdateCartUseCase(cartRepository, clientPreferences);
    }

    @Override
    public UpdateCartUseCase get() {
        return newInstance((CartRepository) this.cartRepositoryProvider.get(), (ClientPreferences) this.clientPreferencesProvider.get());
    }
}
