package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Each get() resolves both providers again and returns a new ApplyVoucherUseCase. No instance is
 * kept.
 */
public final class ApplyVoucherUseCase_Factory implements Provider2 {
    private final Provider2 checkoutPaymentRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * Both parameters share one type, so swapped arguments compile and fail only in get() with
     * ClassCastException. The repository provider goes first.
     */
    public ApplyVoucherUseCase_Factory(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only this overload passes its arguments through d_2.a.
     */
    public static ApplyVoucherUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new ApplyVoucherUseCase_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static ApplyVoucherUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new ApplyVoucherUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static ApplyVoucherUseCase_Factory create(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        return new ApplyVoucherUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public ApplyVoucherUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
