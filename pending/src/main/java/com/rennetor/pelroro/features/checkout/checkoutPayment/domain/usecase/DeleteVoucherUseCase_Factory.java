package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import rn.c_2;

/**
 * Every get() asks both providers afresh and builds a new DeleteVoucherUseCase. This factory
 * caches nothing.
 */
public final class DeleteVoucherUseCase_Factory implements c_2 {
    private final c_2 checkoutPaymentRepositoryProvider;
    private final c_2 preferencesProvider;

    /**
     * Order matters: repository provider, then preferences provider. Since both are c_2, a swap
     * still compiles and surfaces as ClassCastException at the casts in get().
     */
    public DeleteVoucherUseCase_Factory(c_2 checkoutPaymentRepositoryProvider, c_2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload wraps each argument with d_2.a. The c_2 overload stores its arguments
     * unchanged.
     */
    public static DeleteVoucherUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new DeleteVoucherUseCase_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static DeleteVoucherUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new DeleteVoucherUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static DeleteVoucherUseCase_Factory create(c_2 checkoutPaymentRepositoryProvider, c_2 preferencesProvider) {
        return new DeleteVoucherUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public DeleteVoucherUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
