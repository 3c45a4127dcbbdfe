/*
 * Supplies ValidatePaymentOnDeliveryVerificationCodeUseCase instances. The factory keeps providers
 * for a checkout payment repository and for client preferences. get() resolves each provider,
 * casts the result, and builds the use case through newInstance, which callers can also use
 * directly with concrete values.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class ValidatePaymentOnDeliveryVerificationCodeUseCase_Factory implements Provider {

    /**
     * Raw Provider. Its value must be a CheckoutPaymentRepository, or the cast in get() throws.
     */
    private final Provider checkoutPaymentRepositoryProvider;

    private final Provider preferencesProvider;

    /**
     * Argument order matters: repository source first, preferences source second.
     */
    public ValidatePaymentOnDeliveryVerificationCodeUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * Converts both Lazy handles with d_2.a, then calls the constructor.
     */
    public static ValidatePaymentOnDeliveryVerificationCodeUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new ValidatePaymentOnDeliveryVerificationCodeUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static ValidatePaymentOnDeliveryVerificationCodeUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new ValidatePaymentOnDeliveryVerificationCodeUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Forwards both providers directly to the constructor.
     */
    public static ValidatePaymentOnDeliveryVerificationCodeUseCase_Factory create(Provider provider, Provider provider2) {
        return new ValidatePaymentOnDeliveryVerificationCodeUseCase_Factory(provider, provider2);
    }

    @Override
    public ValidatePaymentOnDeliveryVerificationCodeUseCase get() {
        // Nothing is stored between calls. Each invocation resolves both providers and constructs
        // a new use case.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
