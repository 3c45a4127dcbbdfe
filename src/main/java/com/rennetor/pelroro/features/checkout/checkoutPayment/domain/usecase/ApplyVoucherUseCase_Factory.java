/*
 * Creates ApplyVoucherUseCase objects for dependency injection. get() takes a
 * CheckoutPaymentRepository and a ClientPreferences from the two stored providers and passes them
 * to newInstance, so each call builds a new use case. The two create overloads differ only in the
 * provider type they accept.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class ApplyVoucherUseCase_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * The repository provider must come first. Both parameters are raw Provider, so swapped
     * arguments still compile and then fail in get() with ClassCastException.
     */
    public ApplyVoucherUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only this overload passes its arguments through Providers.asDaggerProvider.
     */
    public static ApplyVoucherUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new ApplyVoucherUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static ApplyVoucherUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new ApplyVoucherUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static ApplyVoucherUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new ApplyVoucherUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public ApplyVoucherUseCase get() {
        // Each provider is queried once per call, repository first and then preferences, because
        // Java evaluates arguments from left to right.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
