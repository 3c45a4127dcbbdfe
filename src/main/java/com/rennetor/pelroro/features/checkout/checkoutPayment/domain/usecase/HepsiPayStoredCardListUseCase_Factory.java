package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Each get() call constructs a new HepsiPayStoredCardListUseCase and asks both providers again. No
 * instance is kept between calls.
 */
public final class HepsiPayStoredCardListUseCase_Factory implements Provider2 {

    private final Provider2 checkoutPaymentRepositoryProvider;

    private final Provider2 preferencesProvider;

    /**
     * Keep the order repository first, preferences second. The fields are raw Provider2, so a swap
     * is only caught by the casts in get().
     */
    public HepsiPayStoredCardListUseCase_Factory(Provider2 provider, Provider2 provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static HepsiPayStoredCardListUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new HepsiPayStoredCardListUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static HepsiPayStoredCardListUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new HepsiPayStoredCardListUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static HepsiPayStoredCardListUseCase_Factory create(Provider2 provider, Provider2 provider2) {
        return new HepsiPayStoredCardListUseCase_Factory(provider, provider2);
    }

    @Override
    public HepsiPayStoredCardListUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
