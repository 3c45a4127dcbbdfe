/*
 * Builds HepsiPayAccountLinkStartUseCase objects from two injected sources, a checkout payment
 * repository and client preferences. Both static create overloads produce a factory that holds
 * those sources. get() pulls one value from each source and passes them to newInstance, which
 * calls the use case constructor.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class HepsiPayAccountLinkStartUseCase_Factory implements Provider {

    /**
     * Source of the CheckoutPaymentRepository. It is asked again on every get() call.
     */
    private final Provider checkoutPaymentRepositoryProvider;

    private final Provider preferencesProvider;

    /**
     * Stores the two providers as given, with no null check, so a null provider fails only when
     * get() first calls it.
     */
    public HepsiPayAccountLinkStartUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * Each Lazy goes through d_2.a, and the results become the repository provider and the
     * preferences provider, in that order.
     */
    public static HepsiPayAccountLinkStartUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new HepsiPayAccountLinkStartUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    /**
     * Static entry point that skips the providers, so callers holding concrete values can build
     * the use case directly.
     */
    public static HepsiPayAccountLinkStartUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new HepsiPayAccountLinkStartUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static HepsiPayAccountLinkStartUseCase_Factory create(Provider provider, Provider provider2) {
        return new HepsiPayAccountLinkStartUseCase_Factory(provider, provider2);
    }

    @Override
    public HepsiPayAccountLinkStartUseCase get() {
        // The first provider must yield a CheckoutPaymentRepository and the second a
        // ClientPreferences. Both are untyped Provider fields, so swapped providers still compile
        // but throw ClassCastException here.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
