package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Each call of get() fetches both dependencies again and builds a new GetUserCartWithCartPoint.
 * This factory never reuses an instance.
 */
public final class GetUserCartWithCartPoint_Factory implements Provider2 {
    private final Provider2 checkoutPaymentRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * Both parameters have the Provider2 type, so swapped arguments still compile and fail in get() with
     * ClassCastException. Keep the repository provider first.
     */
    public GetUserCartWithCartPoint_Factory(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload routes each argument through d_2.a.
     */
    public static GetUserCartWithCartPoint_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetUserCartWithCartPoint_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetUserCartWithCartPoint newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetUserCartWithCartPoint(checkoutPaymentRepository, clientPreferences);
    }

    public static GetUserCartWithCartPoint_Factory create(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        return new GetUserCartWithCartPoint_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetUserCartWithCartPoint get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
