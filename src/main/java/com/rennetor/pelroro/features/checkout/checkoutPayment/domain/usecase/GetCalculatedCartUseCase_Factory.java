package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Each call of get() pulls both dependencies from their providers again and returns a new
 * GetCalculatedCartUseCase. No instance survives between calls.
 */
public final class GetCalculatedCartUseCase_Factory implements Provider2 {
    private final Provider2 checkoutPaymentRepositoryProvider;
    private final Provider2 preferencesProvider;

    /**
     * Parameters share the Provider2 type, so reversed arguments compile and then throw
     * ClassCastException in get(). Keep the repository provider first.
     */
    public GetCalculatedCartUseCase_Factory(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only this overload routes its arguments through d_2.a.
     */
    public static GetCalculatedCartUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetCalculatedCartUseCase_Factory(d_2.a(checkoutPaymentRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetCalculatedCartUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetCalculatedCartUseCase(checkoutPaymentRepository, clientPreferences);
    }

    public static GetCalculatedCartUseCase_Factory create(Provider2 checkoutPaymentRepositoryProvider, Provider2 preferencesProvider) {
        return new GetCalculatedCartUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetCalculatedCartUseCase get() {
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
