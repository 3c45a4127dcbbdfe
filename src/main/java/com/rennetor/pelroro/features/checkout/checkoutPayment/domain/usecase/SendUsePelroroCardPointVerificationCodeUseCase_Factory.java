/*
 * Wires SendUsePelroroCardPointVerificationCodeUseCase to its two dependencies, a checkout payment
 * repository and client preferences. Two create overloads accept the dependencies either as Lazy
 * handles or as providers. get() reads both and hands them to newInstance, which calls the use
 * case constructor.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Builds SendUsePelroroCardPointVerificationCodeUseCase on demand. Both dependencies are fetched
 * from their providers at every get(), never stored as values.
 */
public final class SendUsePelroroCardPointVerificationCodeUseCase_Factory implements Provider {

    /**
     * Raw Provider whose value is cast to CheckoutPaymentRepository in get().
     */
    private final Provider checkoutPaymentRepositoryProvider;

    private final Provider preferencesProvider;

    /**
     * Keeps both providers without validating them, so any error appears only when get() runs.
     */
    public SendUsePelroroCardPointVerificationCodeUseCase_Factory(Provider provider, Provider provider2) {
        this.checkoutPaymentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * Passes each Lazy through d_2.a and uses the results as the providers, repository first and
     * preferences second.
     */
    public static SendUsePelroroCardPointVerificationCodeUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new SendUsePelroroCardPointVerificationCodeUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    /**
     * Direct construction path that needs no providers, with arguments forwarded in order.
     */
    public static SendUsePelroroCardPointVerificationCodeUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new SendUsePelroroCardPointVerificationCodeUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static SendUsePelroroCardPointVerificationCodeUseCase_Factory create(Provider provider, Provider provider2) {
        return new SendUsePelroroCardPointVerificationCodeUseCase_Factory(provider, provider2);
    }

    @Override
    public SendUsePelroroCardPointVerificationCodeUseCase get() {
        // The repository is fetched and cast before the preferences. If the first cast fails, the
        // second provider is not called.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
