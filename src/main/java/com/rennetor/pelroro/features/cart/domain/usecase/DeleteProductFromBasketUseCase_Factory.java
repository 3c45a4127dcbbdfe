package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import javax.inject.Provider;
import inject.Provider2;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

/**
 * Creates a new DeleteProductFromBasketUseCase per get() call. Nothing is cached here, so any
 * sharing of the repository or preferences depends entirely on the providers passed in.
 */
public final class DeleteProductFromBasketUseCase_Factory implements Provider2 {
    private final Provider2 cartRepositoryProvider;
    private final Provider2 clientPreferencesProvider;

    /**
     * The first provider must supply a CartRepository and the second ClientPreferences. A mismatch
     * only shows up as a ClassCastException inside get().
     */
    public DeleteProductFromBasketUseCase_Factory(Provider2 provider2, Provider2 provider22) {
        this.cartRepositoryProvider = provider2;
        this.clientPreferencesProvider = provider22;
    }

    public static DeleteProductFromBasketUseCase_Factory create(Provider valueProvider, Provider valueProvider2) {
        return new DeleteProductFromBasketUseCase_Factory(d_2.a(valueProvider), d_2.a(valueProvider2));
    }

    public static DeleteProductFromBasketUseCase_Factory create(Provider2 provider2, Provider2 provider22) {
        return new DeleteProductFromBasketUseCase_Factory(provider2, provider22);
    }

    public static DeleteProductFromBasketUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new DeleteProductFromBasketUseCase(cartRepository, clientPreferences);
    }

    @Override
    public DeleteProductFromBasketUseCase get() {
        return newInstance((CartRepository) this.cartRepositoryProvider.get(), (ClientPreferences) this.clientPreferencesProvider.get());
    }
}
