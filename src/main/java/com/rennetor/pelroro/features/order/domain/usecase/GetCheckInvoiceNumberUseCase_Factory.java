/*
 * Produces GetCheckInvoiceNumberUseCase objects for Dagger. An OrderRepository provider and a
 * ClientPreferences provider are stored once at construction, and each get() resolves them and
 * builds the use case through newInstance.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetCheckInvoiceNumberUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public GetCheckInvoiceNumberUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Converts the javax.inject providers with Providers.asDaggerProvider before storing them.
     */
    public static GetCheckInvoiceNumberUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new GetCheckInvoiceNumberUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    public static GetCheckInvoiceNumberUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetCheckInvoiceNumberUseCase(repository, preferences);
    }

    /**
     * Takes Dagger providers as they are, with no adaptation.
     */
    public static GetCheckInvoiceNumberUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new GetCheckInvoiceNumberUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * The raw provider results are cast to OrderRepository and ClientPreferences. A provider of
     * another type therefore fails here with ClassCastException, not when the factory is
     * constructed.
     */
    @Override
    public GetCheckInvoiceNumberUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
