/*
 * Builds DeleteProductFromBasketUseCase objects for Dagger from a cart repository and client
 * preferences. Both arrive as providers, which are stored at construction and resolved only when
 * get() runs. Each get() asks both providers for a value and passes the pair to newInstance, which
 * calls the use case constructor. A caller can pass either javax.inject or Dagger providers to
 * create; the former are adapted first.
 */
package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import dagger.internal.Provider;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

public final class DeleteProductFromBasketUseCase_Factory implements Provider {
    private final Provider cartRepositoryProvider;
    private final Provider clientPreferencesProvider;

    /**
     * Stores the providers without calling them, so neither dependency is resolved until get();
     * the first must yield a CartRepository and the second a ClientPreferences.
     */
    public DeleteProductFromBasketUseCase_Factory(Provider provider2, Provider provider22) {
        this.cartRepositoryProvider = provider2;
        this.clientPreferencesProvider = provider22;
    }

    public static DeleteProductFromBasketUseCase_Factory create(javax.inject.Provider valueProvider, javax.inject.Provider valueProvider2) {
        return new DeleteProductFromBasketUseCase_Factory(Providers.asDaggerProvider(valueProvider), Providers.asDaggerProvider(valueProvider2));
    }

    public static DeleteProductFromBasketUseCase_Factory create(Provider provider2, Provider provider22) {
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
