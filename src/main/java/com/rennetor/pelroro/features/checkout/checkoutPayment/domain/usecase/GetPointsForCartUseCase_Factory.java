package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * get() resolves both providers on every call and returns a new GetPointsForCartUseCase. No
 * instance is kept.
 */
public final class GetPointsForCartUseCase_Factory implements Provider2 {
    private final Provider2 checkoutPaymentRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * The repository provider must be the first argument. Both are Provider2, so reversed arguments
     * compile and end in ClassCastException inside get().
     */
    public GetPointsForCartUseCase_Factory(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Both arguments pass through d_2.a. The Provider2 overload stores them as given.
     */
    public static GetPointsForCartUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetPointsForCartUseCase_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetPointsForCartUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetPointsForCartUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static GetPointsForCartUseCase_Factory create(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        return new GetPointsForCartUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetPointsForCartUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
