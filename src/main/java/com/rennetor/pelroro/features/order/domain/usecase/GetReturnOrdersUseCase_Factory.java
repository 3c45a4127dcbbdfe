/*
 * Dagger factory for GetReturnOrdersUseCase. The OrderRepository and ClientPreferences providers
 * given at construction are resolved on every get(), and their results go to newInstance, which
 * builds the use case.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetReturnOrdersUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public GetReturnOrdersUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Adapts both javax.inject providers with Providers.asDaggerProvider.
     */
    public static GetReturnOrdersUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new GetReturnOrdersUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    public static GetReturnOrdersUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetReturnOrdersUseCase(repository, preferences);
    }

    public static GetReturnOrdersUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new GetReturnOrdersUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * Builds a new instance per call. If a provider yields an object of another type, the cast
     * throws ClassCastException.
     */
    @Override
    public GetReturnOrdersUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
