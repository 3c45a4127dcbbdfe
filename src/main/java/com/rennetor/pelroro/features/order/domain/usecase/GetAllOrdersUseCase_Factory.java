/*
 * Supplies GetAllOrdersUseCase instances to Dagger by combining an OrderRepository provider with a
 * ClientPreferences provider. The static newInstance does the construction, and get() feeds it
 * whatever the two stored providers return.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetAllOrdersUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public GetAllOrdersUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Adapts javax.inject providers to Dagger providers with Providers.asDaggerProvider, then
     * delegates to the constructor.
     */
    public static GetAllOrdersUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new GetAllOrdersUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    public static GetAllOrdersUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetAllOrdersUseCase(repository, preferences);
    }

    public static GetAllOrdersUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new GetAllOrdersUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * Asks the repository provider first and the preferences provider second, and returns a new
     * use case each time.
     */
    @Override
    public GetAllOrdersUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
