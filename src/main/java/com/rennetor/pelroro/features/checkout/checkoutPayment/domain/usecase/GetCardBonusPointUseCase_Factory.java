package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * get() never reuses an instance. It fetches both dependencies again and builds a new
 * GetCardBonusPointUseCase every time.
 */
public final class GetCardBonusPointUseCase_Factory implements Provider2 {
    private final Provider2 checkoutPaymentRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * Repository provider first, preferences provider second. Both are Provider2, so the compiler
     * accepts a swap and get() fails with ClassCastException.
     */
    public GetCardBonusPointUseCase_Factory(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload passes both arguments through d_2.a before storing them.
     */
    public static GetCardBonusPointUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetCardBonusPointUseCase_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetCardBonusPointUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetCardBonusPointUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static GetCardBonusPointUseCase_Factory create(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        return new GetCardBonusPointUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetCardBonusPointUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
