package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * get() reads both providers on every call and returns a new
 * HepsiPayAccountAvailabilityCheckUseCase. Nothing is cached between calls.
 */
public final class HepsiPayAccountAvailabilityCheckUseCase_Factory implements Provider2 {
    private final Provider2 checkoutPaymentRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * Repository provider first, preferences provider second. Since both are Provider2, a swap is
     * accepted by the compiler and only shows up as ClassCastException in get().
     */
    public HepsiPayAccountAvailabilityCheckUseCase_Factory(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only this overload passes its arguments through d_2.a before storing them.
     */
    public static HepsiPayAccountAvailabilityCheckUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new HepsiPayAccountAvailabilityCheckUseCase_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static HepsiPayAccountAvailabilityCheckUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new HepsiPayAccountAvailabilityCheckUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static HepsiPayAccountAvailabilityCheckUseCase_Factory create(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        return new HepsiPayAccountAvailabilityCheckUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public HepsiPayAccountAvailabilityCheckUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
