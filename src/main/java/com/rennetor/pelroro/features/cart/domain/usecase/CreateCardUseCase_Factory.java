package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import javax.inject.Provider;
import inject.Provider2;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

/**
 * Each get() call returns a fresh CreateCardUseCase. Both providers are queried again on every
 * call, not once at construction.
 */
public final class CreateCardUseCase_Factory implements Provider2 {
    private final Provider2 cartRepositoryProvider;
    private final Provider2 clientPreferencesProvider;

    /**
     * Argument order matters. The repository provider comes first and the preferences provider
     * second, otherwise the casts in get() throw ClassCastException.
     */
    public CreateCardUseCase_Factory(Provider2 provider2, Provider2 provider22) {
        this.cartRepositoryProvider = provider2;
        this.clientPreferencesProvider = provider22;
    }

    public static CreateCardUseCase_Factory create(Provider valueProvider, Provider valueProvider2) {
        return new CreateCardUseCase_Factory(d_2.a(valueProvider), d_2.a(valueProvider2));
    }

    public static CreateCardUseCase_Factory create(Provider2 provider2, Provider2 provider22) {
        return new CreateCardUseCase_Factory(provider2, provider22);
    }

    public static CreateCardUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new CreateCardUseCase(cartRepository, clientPreferences);
    }

    @Override
    public CreateCardUseCase get() {
        return newInstance((CartRepository) this.cartRepositoryProvider.get(), (ClientPreferences) this.clientPreferencesProvider.get());
    }
}
