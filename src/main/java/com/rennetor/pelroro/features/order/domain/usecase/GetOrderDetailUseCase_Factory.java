/*
 * Builds GetOrderDetailUseCase instances on demand for Dagger. Both dependencies, an
 * OrderRepository and ClientPreferences, come from providers fixed at construction and are
 * resolved again on every get().
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetOrderDetailUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public GetOrderDetailUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider.
     */
    public static GetOrderDetailUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new GetOrderDetailUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    /**
     * Only invokes the use case constructor; it neither checks nor caches its arguments.
     */
    public static GetOrderDetailUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetOrderDetailUseCase(repository, preferences);
    }

    public static GetOrderDetailUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new GetOrderDetailUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * Casts each raw provider result to its dependency type; a mismatch throws ClassCastException.
     */
    @Override
    public GetOrderDetailUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
