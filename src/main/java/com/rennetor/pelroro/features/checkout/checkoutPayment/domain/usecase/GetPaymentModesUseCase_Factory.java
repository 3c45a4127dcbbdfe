/*
 * Supplies GetPaymentModesUseCase instances. Each get() obtains a CheckoutPaymentRepository and a
 * ClientPreferences from its providers, casts them, and passes them to newInstance, which always
 * builds a new use case. The create methods differ only in whether the providers are converted
 * first.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetPaymentModesUseCase_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Order is repository provider, then preferences provider. Both share the Provider type, so a swap
     * compiles and throws ClassCastException in get().
     */
    public GetPaymentModesUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only this overload hands its arguments to Providers.asDaggerProvider first.
     */
    public static GetPaymentModesUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetPaymentModesUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Constructs the use case from ready dependencies without going through any provider.
     */
    public static GetPaymentModesUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetPaymentModesUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Passes the providers to the constructor unchanged. The repository provider belongs in the
     * first parameter.
     */
    public static GetPaymentModesUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetPaymentModesUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetPaymentModesUseCase get() {
        // A provider that returns the wrong type shows up here as ClassCastException at the
        // matching cast, repository first.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
