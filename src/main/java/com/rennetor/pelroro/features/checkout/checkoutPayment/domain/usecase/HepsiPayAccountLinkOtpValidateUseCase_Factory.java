package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Every get() resolves both providers afresh and builds a new
 * HepsiPayAccountLinkOtpValidateUseCase. The factory keeps no instance.
 */
public final class HepsiPayAccountLinkOtpValidateUseCase_Factory implements Provider2 {
    private final Provider2 checkoutPaymentRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * Order matters: repository provider, then preferences provider. Both parameters are Provider2, so
     * reversed arguments compile and throw ClassCastException at the casts in get().
     */
    public HepsiPayAccountLinkOtpValidateUseCase_Factory(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload wraps both arguments with d_2.a. The Provider2 overload keeps them unchanged.
     */
    public static HepsiPayAccountLinkOtpValidateUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new HepsiPayAccountLinkOtpValidateUseCase_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static HepsiPayAccountLinkOtpValidateUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new HepsiPayAccountLinkOtpValidateUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static HepsiPayAccountLinkOtpValidateUseCase_Factory create(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        return new HepsiPayAccountLinkOtpValidateUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public HepsiPayAccountLinkOtpValidateUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
