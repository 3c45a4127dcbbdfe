package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Every get() asks both providers afresh and builds a new DeleteVoucherUseCase. This factory
 * caches nothing.
 */
public final class DeleteVoucherUseCase_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Order matters: repository provider, then preferences provider. Since both are Provider, a swap
     * still compiles and surfaces as ClassCastException at the casts in get().
     */
    public DeleteVoucherUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload wraps each argument with Providers.asDaggerProvider. The Provider overload stores its arguments
     * unchanged.
     */
    public static DeleteVoucherUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new DeleteVoucherUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static DeleteVoucherUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new DeleteVoucherUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static DeleteVoucherUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new DeleteVoucherUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public DeleteVoucherUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
