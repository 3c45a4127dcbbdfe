/*
 * Supplies HepsiPayStoredCardListUseCase instances. The factory comes from one of two create
 * overloads: one takes Lazy handles and the other takes providers. Each get() resolves a
 * repository and a preferences object and passes them to newInstance.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class HepsiPayStoredCardListUseCase_Factory implements Provider {

    private final Provider checkoutPaymentRepositoryProvider;

    private final Provider preferencesProvider;

    /**
     * Keep the order repository first, preferences second. The fields are raw Provider, so a swap
     * is only caught by the casts in get().
     */
    public HepsiPayStoredCardListUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * Lazy variant: both handles go through d_2.a before reaching the constructor, and their order
     * stays the same.
     */
    public static HepsiPayStoredCardListUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new HepsiPayStoredCardListUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static HepsiPayStoredCardListUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new HepsiPayStoredCardListUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Provider variant: forwards both providers as they are to the constructor.
     */
    public static HepsiPayStoredCardListUseCase_Factory create(Provider provider, Provider provider2) {
        return new HepsiPayStoredCardListUseCase_Factory(provider, provider2);
    }

    @Override
    public HepsiPayStoredCardListUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
