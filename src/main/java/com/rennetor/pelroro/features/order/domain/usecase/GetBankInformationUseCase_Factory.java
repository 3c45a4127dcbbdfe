/*
 * Dagger factory for GetBankInformationUseCase. It holds providers for an OrderRepository and for
 * ClientPreferences. get() resolves both and passes them to newInstance, which builds the use
 * case.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetBankInformationUseCase_Factory implements Provider {
    private final Provider orderRepositoryProvider;
    private final Provider preferencesProvider;

    public GetBankInformationUseCase_Factory(Provider orderRepositoryProvider, Provider preferencesProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Entry point for javax.inject providers. Each one is converted with
     * Providers.asDaggerProvider, so both fields hold the same provider type.
     */
    public static GetBankInformationUseCase_Factory create(javax.inject.Provider orderRepositoryLazy, javax.inject.Provider preferencesLazy) {
        return new GetBankInformationUseCase_Factory(Providers.asDaggerProvider(orderRepositoryLazy), Providers.asDaggerProvider(preferencesLazy));
    }

    /**
     * Usable without any providers when both dependencies are already at hand.
     */
    public static GetBankInformationUseCase newInstance(OrderRepository repository, ClientPreferences preferences) {
        return new GetBankInformationUseCase(repository, preferences);
    }

    public static GetBankInformationUseCase_Factory create(Provider orderRepositoryProvider, Provider preferencesProvider) {
        return new GetBankInformationUseCase_Factory(orderRepositoryProvider, preferencesProvider);
    }

    /**
     * Resolves the repository before the preferences on every call and builds a new use case;
     * nothing is reused between calls.
     */
    @Override
    public GetBankInformationUseCase get() {
        return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
}
