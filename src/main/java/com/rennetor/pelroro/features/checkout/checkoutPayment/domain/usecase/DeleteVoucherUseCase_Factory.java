package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Every get() asks both providers afresh and builds a new DeleteVoucherUseCase. This factory
 * caches nothing.
 */
public final class DeleteVoucherUseCase_Factory implements Provider2 {
    private final Provider2 checkoutPaymentRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * Order matters: repository provider, then preferences provider. Since both are Provider2, a swap
     * still compiles and surfaces as ClassCastException at the casts in get().
     */
    public DeleteVoucherUseCase_Factory(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload wraps each argument with d_2.a. The Provider2 overload stores its arguments
     * unchanged.
     */
    public static DeleteVoucherUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new DeleteVoucherUseCase_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static DeleteVoucherUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new DeleteVoucherUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static DeleteVoucherUseCase_Factory create(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        return new DeleteVoucherUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public DeleteVoucherUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
