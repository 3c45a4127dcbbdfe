/*
 * Creates PrioritySavedCardPaymentModeUseCase from a checkout payment repository and client
 * preferences. Both come through raw providers held in final fields. get() reads the repository
 * first and the preferences second, casts each one, and passes them to newInstance.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class PrioritySavedCardPaymentModeUseCase_Factory implements Provider {

    private final Provider checkoutPaymentRepositoryProvider;

    /**
     * Must supply a ClientPreferences. The field is a raw Provider, so a value of the wrong type
     * shows up only as a ClassCastException in get().
     */
    private final Provider preferencesProvider;

    public PrioritySavedCardPaymentModeUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * Works like the provider overload below, except that each Lazy is first run through d_2.a.
     */
    public static PrioritySavedCardPaymentModeUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new PrioritySavedCardPaymentModeUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static PrioritySavedCardPaymentModeUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new PrioritySavedCardPaymentModeUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static PrioritySavedCardPaymentModeUseCase_Factory create(Provider provider, Provider provider2) {
        return new PrioritySavedCardPaymentModeUseCase_Factory(provider, provider2);
    }

    @Override
    public PrioritySavedCardPaymentModeUseCase get() {
        // Nothing is cached here, so two calls give two distinct use case objects, each built from
        // values fetched at that moment.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
