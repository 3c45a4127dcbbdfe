/*
 * Provides ValidateUsePelroroCardPointVerificationCodeUseCase to the dependency graph. It stores a
 * repository provider and a preferences provider. get() reads both in a fixed order, casts them,
 * and passes them to newInstance. The two create overloads differ only in whether the inputs are
 * Lazy handles or providers.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Supplies ValidateUsePelroroCardPointVerificationCodeUseCase. No instance is retained, so every
 * get() call constructs a new one from freshly fetched dependencies.
 */
public final class ValidateUsePelroroCardPointVerificationCodeUseCase_Factory implements Provider {

    private final Provider checkoutPaymentRepositoryProvider;

    /**
     * Must yield a ClientPreferences. The raw type leaves the check to the cast in get().
     */
    private final Provider preferencesProvider;

    public ValidateUsePelroroCardPointVerificationCodeUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * Each Lazy is run through d_2.a, and the results fill the repository and preferences
     * providers in that order.
     */
    public static ValidateUsePelroroCardPointVerificationCodeUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new ValidateUsePelroroCardPointVerificationCodeUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    /**
     * Static path that bypasses the providers and forwards its arguments unchanged to the
     * constructor.
     */
    public static ValidateUsePelroroCardPointVerificationCodeUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new ValidateUsePelroroCardPointVerificationCodeUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static ValidateUsePelroroCardPointVerificationCodeUseCase_Factory create(Provider provider, Provider provider2) {
        return new ValidateUsePelroroCardPointVerificationCodeUseCase_Factory(provider, provider2);
    }

    @Override
    public ValidateUsePelroroCardPointVerificationCodeUseCase get() {
        // The repository provider is called before the preferences provider. An exception from
        // either one stops construction, and nothing is partly built.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
