/*
 * Factory that creates a new AddGiftCardToCartUseCase from a GiftCardRepository and
 * ClientPreferences. Both providers are stored at construction and queried again on every get(),
 * so each call returns a separate use case. The static create overloads accept either Providers or
 * Lazies, and newInstance builds one directly from ready dependencies.
 */
package com.rennetor.pelroro.features.giftcard.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

import dagger.Lazy;

public final class AddGiftCardToCartUseCase_Factory implements Provider {
    private final Provider giftCardRepositoryProvider;
    private final Provider preferencesProvider;

    public AddGiftCardToCartUseCase_Factory(Provider provider2, Provider provider22) {
        this.giftCardRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static AddGiftCardToCartUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        // Each Lazy is passed through d_2.a, whose result is the Provider type the constructor
        // stores.
        return new AddGiftCardToCartUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static AddGiftCardToCartUseCase newInstance(GiftCardRepository giftCardRepository, ClientPreferences clientPreferences) {
        return new AddGiftCardToCartUseCase(giftCardRepository, clientPreferences);
    }

    @Override
    public AddGiftCardToCartUseCase get() {
        // The providers are raw, so a provider that yields the wrong type fails here with a
        // ClassCastException. The repository is fetched before the preferences.
        return newInstance((GiftCardRepository) this.giftCardRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static AddGiftCardToCartUseCase_Factory create(Provider provider2, Provider provider22) {
        return new AddGiftCardToCartUseCase_Factory(provider2, provider22);
    }
}
