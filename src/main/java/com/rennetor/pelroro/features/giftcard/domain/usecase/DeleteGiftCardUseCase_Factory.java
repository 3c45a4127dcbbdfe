/*
 * Factory that creates a DeleteGiftCardUseCase from a GiftCardRepository and ClientPreferences.
 * Its two providers are kept for the factory's whole life and asked for fresh values on each
 * get(). Callers can build the factory from Providers or Lazies through create, or skip it and
 * call newInstance with the dependencies.
 */
package com.rennetor.pelroro.features.giftcard.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

import dagger.Lazy;

public final class DeleteGiftCardUseCase_Factory implements Provider {
    private final Provider giftCardRepositoryProvider;
    private final Provider preferencesProvider;

    public DeleteGiftCardUseCase_Factory(Provider provider2, Provider provider22) {
        this.giftCardRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static DeleteGiftCardUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        // Both Lazies go through d_2.a so that the constructor receives Providers.
        return new DeleteGiftCardUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static DeleteGiftCardUseCase newInstance(GiftCardRepository giftCardRepository, ClientPreferences clientPreferences) {
        return new DeleteGiftCardUseCase(giftCardRepository, clientPreferences);
    }

    @Override
    public DeleteGiftCardUseCase get() {
        // The raw provider results are cast to the constructor's types, so a mismatched binding
        // throws a ClassCastException when get() is called.
        return newInstance((GiftCardRepository) this.giftCardRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static DeleteGiftCardUseCase_Factory create(Provider provider2, Provider provider22) {
        return new DeleteGiftCardUseCase_Factory(provider2, provider22);
    }
}
