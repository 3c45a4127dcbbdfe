/*
 * Produces a new CreateCardUseCase on every get() call, built from one CartRepository and one
 * ClientPreferences drawn from the stored providers. Callers holding javax.inject providers use
 * the first create, which adapts them through Providers.asDaggerProvider. Callers that already
 * hold Dagger providers use the second, which passes them straight to the constructor.
 */
package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import dagger.internal.Provider;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

public final class CreateCardUseCase_Factory implements Provider {
    private final Provider cartRepositoryProvider;
    private final Provider clientPreferencesProvider;

    public CreateCardUseCase_Factory(Provider provider2, Provider provider22) {
        this.cartRepositoryProvider = provider2;
        this.clientPreferencesProvider = provider22;
    }

    public static CreateCardUseCase_Factory create(javax.inject.Provider valueProvider, javax.inject.Provider valueProvider2) {
        return new CreateCardUseCase_Factory(Providers.asDaggerProvider(valueProvider), Providers.asDaggerProvider(valueProvider2));
    }

    public static CreateCardUseCase_Factory create(Provider provider2, Provider provider22) {
        return new CreateCardUseCase_Factory(provider2, provider22);
    }

    /**
     * Lets code build the use case directly from values it already has, without going through
     * either provider.
     */
    public static CreateCardUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new CreateCardUseCase(cartRepository, clientPreferences);
    }

    @Override
    public CreateCardUseCase get() {
        return newInstance((CartRepository) this.cartRepositoryProvider.get(), (ClientPreferences) this.clientPreferencesProvider.get());
    }
}
