/*
 * Provides GetUserCartWithCartPoint instances for dependency injection. get() pulls a
 * CheckoutPaymentRepository and a ClientPreferences from the two providers, casts each, and passes
 * them to newInstance, which constructs a new object every time. The create methods only build the
 * factory from either provider type.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetUserCartWithCartPoint_Factory implements Provider {
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Both parameters have the Provider type, so swapped arguments still compile and fail in get() with
     * ClassCastException. Keep the repository provider first.
     */
    public GetUserCartWithCartPoint_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload routes each argument through Providers.asDaggerProvider.
     */
    public static GetUserCartWithCartPoint_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetUserCartWithCartPoint_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Direct construction from already available dependencies, with no provider lookup or cast.
     */
    public static GetUserCartWithCartPoint newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new GetUserCartWithCartPoint(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Uses the providers unchanged. Their order must be repository provider, then preferences
     * provider.
     */
    public static GetUserCartWithCartPoint_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new GetUserCartWithCartPoint_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetUserCartWithCartPoint get() {
        // Each call resolves both dependencies anew, so whether the repository or preferences are
        // shared depends only on the providers.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
