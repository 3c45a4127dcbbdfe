package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.CheckoutAgreementRepositoryImpl;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Factory for GetCheckoutAgreementUseCase, built from the checkout agreement repository and client
 * preferences. Nothing is cached here: each get() call reads both fields again and returns a new
 * use case.
 */
public final class GetCheckoutAgreementUseCase_Factory implements Provider2 {
    private final Provider2 checkoutAgreementRepositoryImplProvider;
    private final Provider2 preferencesProvider;

    public GetCheckoutAgreementUseCase_Factory(Provider2 checkoutAgreementRepositoryImplProvider, Provider2 preferencesProvider) {
        this.checkoutAgreementRepositoryImplProvider = checkoutAgreementRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetCheckoutAgreementUseCase_Factory create(Provider checkoutAgreementRepositoryImplProvider, Provider preferencesProvider) {
        return new GetCheckoutAgreementUseCase_Factory(d_2.a(checkoutAgreementRepositoryImplProvider), d_2.a(preferencesProvider));
    }

    /**
     * Lets callers build the use case directly, without going through either field.
     */
    public static GetCheckoutAgreementUseCase newInstance(CheckoutAgreementRepositoryImpl checkoutAgreementRepositoryImpl, ClientPreferences clientPreferences) {
        return new GetCheckoutAgreementUseCase(checkoutAgreementRepositoryImpl, clientPreferences);
    }

    public static GetCheckoutAgreementUseCase_Factory create(Provider2 checkoutAgreementRepositoryImplProvider, Provider2 preferencesProvider) {
        return new GetCheckoutAgreementUseCase_Factory(checkoutAgreementRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public GetCheckoutAgreementUseCase get() {
        return newInstance((CheckoutAgreementRepositoryImpl) this.checkoutAgreementRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
