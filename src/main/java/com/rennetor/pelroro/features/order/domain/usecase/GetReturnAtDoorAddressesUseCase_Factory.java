/*
 * Creates GetReturnAtDoorAddressesUseCase objects for Dagger from an OrderRepository provider and
 * a ClientPreferences provider. Construction goes through newInstance, and get() supplies its two
 * arguments by resolving the providers held in the fields.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetReturnAtDoorAddressesUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public GetReturnAtDoorAddressesUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * javax.inject providers are wrapped with Providers.asDaggerProvider, so the constructor
     * receives Dagger providers.
     */
    public static GetReturnAtDoorAddressesUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new GetReturnAtDoorAddressesUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    public static GetReturnAtDoorAddressesUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetReturnAtDoorAddressesUseCase(repository, preferences);
    }

    public static GetReturnAtDoorAddressesUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new GetReturnAtDoorAddressesUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * Resolves both providers on each call, the repository first, and casts their raw results.
     * Each call returns a new use case.
     */
    @Override
    public GetReturnAtDoorAddressesUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
