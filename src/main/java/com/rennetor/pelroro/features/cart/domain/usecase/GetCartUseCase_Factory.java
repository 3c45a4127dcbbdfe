package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import javax.inject.Provider;
import inject.Provider2;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

/**
 * Every get() call builds another GetCartUseCase from whatever the two providers return at that
 * moment. No instance is kept between calls.
 */
public final class GetCartUseCase_Factory implements Provider2 {
    private final Provider2 cartsRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * The repository provider goes first and the preferences provider second. Reversing them
     * compiles, then fails at the casts in get().
     */
    public GetCartUseCase_Factory(Provider2 provider2, Provider2 provider22) {
        this.cartsRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static GetCartUseCase_Factory create(Provider valueProvider, Provider valueProvider2) {
        return new GetCartUseCase_Factory(d_2.a(valueProvider), d_2.a(valueProvider2));
    }

    public static GetCartUseCase_Factory create(Provider2 provider2, Provider2 provider22) {
        return new GetCartUseCase_Factory(provider2, provider22);
    }

    public static GetCartUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new GetCartUseCase(cartRepository, clientPreferences);
    }

    @Override
    public GetCartUseCase get() {
        return newInstance((CartRepository) this.cartsRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
