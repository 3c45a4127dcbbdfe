/*
 * Yields SetPaymentModeUseCase objects built from a checkout payment repository and client
 * preferences. The factory holds one provider for each dependency. get() resolves both in order
 * and delegates to newInstance, which calls the use case constructor.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class SetPaymentModeUseCase_Factory implements Provider {

    /**
     * Source of the repository argument, read again on each get().
     */
    private final Provider checkoutPaymentRepositoryProvider;

    private final Provider preferencesProvider;

    public SetPaymentModeUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * Each Lazy is routed through d_2.a before construction, so the Lazy and Provider overloads
     * end at the same constructor.
     */
    public static SetPaymentModeUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new SetPaymentModeUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    /**
     * Static builder that takes the dependencies directly and returns a new use case every time.
     */
    public static SetPaymentModeUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new SetPaymentModeUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Passes the providers through without wrapping them.
     */
    public static SetPaymentModeUseCase_Factory create(Provider provider, Provider provider2) {
        return new SetPaymentModeUseCase_Factory(provider, provider2);
    }

    @Override
    public SetPaymentModeUseCase get() {
        // Order is fixed: the repository provider, then the preferences provider. Because both are
        // raw Provider, a mismatch shows up only as a ClassCastException here.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
