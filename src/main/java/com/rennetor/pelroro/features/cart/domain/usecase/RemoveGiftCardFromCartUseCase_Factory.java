package com.rennetor.pelroro.features.cart.domain.usecase;

import app.di.ClientPreferences;
import javax.inject.Provider;
import inject.Provider2;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.cart.domain.CartRepository;

/**
 * Returns a fresh RemoveGiftCardFromCartUseCase on every get(). Any reuse of the repository or
 * preferences objects comes from the providers, since this factory keeps no instance of its own.
 */
public final class RemoveGiftCardFromCartUseCase_Factory implements Provider2 {
    private final Provider2 cartsRepositoryProvider;
    private final Provider2 clientPreferencesProvider;

    /**
     * The first provider must yield a CartRepository and the second ClientPreferences. The types
     * are only checked by the casts in get(), so a wrong order fails at runtime.
     */
    public RemoveGiftCardFromCartUseCase_Factory(Provider2 provider2, Provider2 provider22) {
        this.cartsRepositoryProvider = provider2;
        this.clientPreferencesProvider = provider22;
    }

    public static RemoveGiftCardFromCartUseCase_Factory create(Provider valueProvider, Provider valueProvider2) {
        return new RemoveGiftCardFromCartUseCase_Factory(d_2.a(valueProvider), d_2.a(valueProvider2));
    }

    public static RemoveGiftCardFromCartUseCase_Factory create(Provider2 provider2, Provider2 provider22) {
        return new RemoveGiftCardFromCartUseCase_Factory(provider2, provider22);
    }

    public static RemoveGiftCardFromCartUseCase newInstance(CartRepository cartRepository, ClientPreferences clientPreferences) {
        return new RemoveGiftCardFromCartUseCase(cartRepository, clientPreferences);
    }

    @Override
    public RemoveGiftCardFromCartUseCase get() {
        return newInstance((CartRepository) this.cartsRepositoryProvider.get(), (ClientPreferences) this.clientPreferencesProvider.get());
    }
}
