/*
 * Produces SendPaymentOnDeliveryVerificationCodeUseCase instances for dependency injection. It
 * keeps a repository provider and a preferences provider. get() resolves both, casts them to their
 * concrete types, and builds the use case through the static newInstance, which outside code can
 * also call with ready values.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class SendPaymentOnDeliveryVerificationCodeUseCase_Factory implements Provider {

    /**
     * Resolved at each get(). Its result is cast to CheckoutPaymentRepository.
     */
    private final Provider checkoutPaymentRepositoryProvider;

    private final Provider preferencesProvider;

    /**
     * The first argument is taken as the repository source and the second as the preferences
     * source. Swapping them still compiles.
     */
    public SendPaymentOnDeliveryVerificationCodeUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    public static SendPaymentOnDeliveryVerificationCodeUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new SendPaymentOnDeliveryVerificationCodeUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    /**
     * Passes both arguments unchanged to the use case constructor, in the same order.
     */
    public static SendPaymentOnDeliveryVerificationCodeUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new SendPaymentOnDeliveryVerificationCodeUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static SendPaymentOnDeliveryVerificationCodeUseCase_Factory create(Provider provider, Provider provider2) {
        return new SendPaymentOnDeliveryVerificationCodeUseCase_Factory(provider, provider2);
    }

    @Override
    public SendPaymentOnDeliveryVerificationCodeUseCase get() {
        // Builds a new use case on every call. A provider that throws stops construction before
        // newInstance runs.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
