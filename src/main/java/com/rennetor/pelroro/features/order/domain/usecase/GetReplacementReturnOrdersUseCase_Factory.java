/*
 * Dagger Provider for GetReplacementReturnOrdersUseCase. It stores one provider for
 * OrderRepository and one for ClientPreferences. get() reads both, in that order, and passes them
 * to newInstance, which calls the use case constructor.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetReplacementReturnOrdersUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public GetReplacementReturnOrdersUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Variant for javax.inject providers; each is adapted by Providers.asDaggerProvider before it
     * is stored.
     */
    public static GetReplacementReturnOrdersUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new GetReplacementReturnOrdersUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    public static GetReplacementReturnOrdersUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetReplacementReturnOrdersUseCase(repository, preferences);
    }

    /**
     * Variant for providers that are already Dagger providers.
     */
    public static GetReplacementReturnOrdersUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new GetReplacementReturnOrdersUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * No result is kept, so repeated calls give distinct use case instances, each built from
     * freshly resolved dependencies.
     */
    @Override
    public GetReplacementReturnOrdersUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
