/*
 * Dagger Provider for CancelReturnOrderAndExchangeUseCase, which needs an OrderRepository and
 * ClientPreferences. The two providers are fixed at construction. Each get() reads them in that
 * order and hands the results to newInstance, which only calls the use case constructor.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class CancelReturnOrderAndExchangeUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public CancelReturnOrderAndExchangeUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Overload for javax.inject providers: the constructor stores each one only after
     * Providers.asDaggerProvider has adapted it.
     */
    public static CancelReturnOrderAndExchangeUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new CancelReturnOrderAndExchangeUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    public static CancelReturnOrderAndExchangeUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new CancelReturnOrderAndExchangeUseCase(repository, preferences);
    }

    public static CancelReturnOrderAndExchangeUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new CancelReturnOrderAndExchangeUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * No instance is cached here, so each call yields a fresh use case. The casts fail with
     * ClassCastException if a provider yields another type.
     */
    @Override
    public CancelReturnOrderAndExchangeUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
