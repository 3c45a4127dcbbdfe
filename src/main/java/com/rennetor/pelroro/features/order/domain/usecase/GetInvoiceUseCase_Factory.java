package com.rennetor.pelroro.features.order.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Supplies GetInvoiceUseCase instances built from an order repository and client preferences, each
 * taken from its own provider.
 */
public final class GetInvoiceUseCase_Factory implements Provider2 {
    private final Provider2 orderRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetInvoiceUseCase_Factory(Provider2 orderRepositoryProvider, Provider2 preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetInvoiceUseCase_Factory create(Provider orderRepositoryLazy, Provider preferencesLazy) {
        return new GetInvoiceUseCase_Factory(d_2.a(orderRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetInvoiceUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetInvoiceUseCase(repository, preferences);
    }

    public static GetInvoiceUseCase_Factory create(Provider2 orderRepositoryProvider, Provider2 preferencesProvider) {
        return new GetInvoiceUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetInvoiceUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
