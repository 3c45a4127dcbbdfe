package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.CheckoutAgreementRepositoryImpl;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Factory for CompleteApmPaymentUseCase. get() builds a new instance on every call from the
 * current values of both fields. A field that yields another type fails its cast with
 * ClassCastException.
 */
public final class CompleteApmPaymentUseCase_Factory implements Provider2 {
    private final Provider2 checkoutAgreementRepositoryProvider;
    private final Provider2 preferencesProvider;

    public CompleteApmPaymentUseCase_Factory(Provider2 checkoutAgreementRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutAgreementRepositoryProvider = checkoutAgreementRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload wraps each argument with d_2.a. The Provider2 overload below stores its arguments
     * unchanged.
     */
    public static CompleteApmPaymentUseCase_Factory create(Provider checkoutAgreementRepositoryProvider, Provider preferencesProvider) {
        return new CompleteApmPaymentUseCase_Factory(d_2.a(checkoutAgreementRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static CompleteApmPaymentUseCase newInstance(CheckoutAgreementRepositoryImpl checkoutAgreementRepositoryImpl, ClientPreferences clientPreferences) {
        return new CompleteApmPaymentUseCase(checkoutAgreementRepositoryImpl, clientPreferences);
    }

    public static CompleteApmPaymentUseCase_Factory create(Provider2 checkoutAgreementRepositoryProvider, Provider2 preferencesProvider) {
        return new CompleteApmPaymentUseCase_Factory(checkoutAgreementRepositoryProvider, preferencesProvider);
    }

    @Override
    public CompleteApmPaymentUseCase get() {
        return newInstance((CheckoutAgreementRepositoryImpl) this.checkoutAgreementRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
