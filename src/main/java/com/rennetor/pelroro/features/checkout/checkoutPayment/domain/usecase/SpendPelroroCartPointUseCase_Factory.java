/*
 * Builds SpendPelroroCartPointUseCase from a checkout payment repository and a ClientPreferences
 * value, each taken from a raw provider. Factories come from the create overloads. get() casts
 * both resolved values and calls newInstance, which runs the use case constructor.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Factory for SpendPelroroCartPointUseCase. Each get() builds a new instance and queries both
 * providers again.
 */
public final class SpendPelroroCartPointUseCase_Factory implements Provider {

    private final Provider checkoutPaymentRepositoryProvider;

    /**
     * Despite its name, this provider's value is cast to ClientPreferences, not to any repository
     * type, so it must supply preferences.
     */
    private final Provider preferencesRepositoryProvider;

    public SpendPelroroCartPointUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesRepositoryProvider = provider2;
    }

    /**
     * Lazy overload: each handle goes through d_2.a, and the results fill the two provider fields
     * in order.
     */
    public static SpendPelroroCartPointUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new SpendPelroroCartPointUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    /**
     * Builds the use case straight from concrete values, without using the providers.
     */
    public static SpendPelroroCartPointUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new SpendPelroroCartPointUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static SpendPelroroCartPointUseCase_Factory create(Provider provider, Provider provider2) {
        return new SpendPelroroCartPointUseCase_Factory(provider, provider2);
    }

    @Override
    public SpendPelroroCartPointUseCase get() {
        // The repository cast happens first, so a wrong repository type fails before the
        // preferences provider is called.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesRepositoryProvider.get());
    }
}
