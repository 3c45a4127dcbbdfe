/*
 * Dagger Provider for GetInvoiceUseCase: get() pulls an OrderRepository and ClientPreferences from
 * the two stored providers and constructs the use case via newInstance.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetInvoiceUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public GetInvoiceUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each javax.inject provider passes through Providers.asDaggerProvider, so the stored fields
     * are Dagger providers.
     */
    public static GetInvoiceUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new GetInvoiceUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    /**
     * Plain constructor call, so callers that already hold both dependencies need no providers.
     */
    public static GetInvoiceUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetInvoiceUseCase(repository, preferences);
    }

    public static GetInvoiceUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new GetInvoiceUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * Returns a new use case on every call, resolving the repository first.
     */
    @Override
    public GetInvoiceUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
