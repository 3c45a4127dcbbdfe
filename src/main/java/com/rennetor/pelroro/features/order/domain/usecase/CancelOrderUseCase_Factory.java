/*
 * Dagger Provider that builds a CancelOrderUseCase from an OrderRepository and ClientPreferences.
 * Callers obtain one through either create overload and then call get(), which pulls both
 * dependencies from the stored providers and passes them to newInstance.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class CancelOrderUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public CancelOrderUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so the factory stores only
     * Dagger providers.
     */
    public static CancelOrderUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new CancelOrderUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    public static CancelOrderUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new CancelOrderUseCase(repository, preferences);
    }

    public static CancelOrderUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new CancelOrderUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * Builds a new use case on every call. The repository provider is read before the preferences
     * provider, and each raw result is cast, so a provider of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public CancelOrderUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
