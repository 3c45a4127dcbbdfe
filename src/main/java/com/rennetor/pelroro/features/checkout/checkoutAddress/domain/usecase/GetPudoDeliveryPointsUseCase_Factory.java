/*
 * Creates GetPudoDeliveryPointsUseCase objects for Dagger from two providers, one of
 * ClickAndCollectRepository and one of ClientPreferences. get resolves both providers on each call
 * and passes the values to newInstance, which wraps the use case constructor. Nothing is kept
 * between calls.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetPudoDeliveryPointsUseCase_Factory implements Provider {
    /**
     * Supplies the repository; its value is cast to ClickAndCollectRepository inside get.
     */
    private final Provider clickAndCollectRepositoryProvider;
    /**
     * Supplies the ClientPreferences value, which is also cast inside get.
     */
    private final Provider preferencesProvider;

    public GetPudoDeliveryPointsUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Equivalent to the constructor, storing the raw providers unchanged.
     */
    public static GetPudoDeliveryPointsUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoDeliveryPointsUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Direct constructor call for callers that hold the dependencies themselves.
     */
    public static GetPudoDeliveryPointsUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoDeliveryPointsUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetPudoDeliveryPointsUseCase get() {
        // The repository comes first and the preferences second, since Java evaluates arguments
        // left to right.
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each javax.inject.Provider argument goes through Providers.asDaggerProvider so it fits the Provider fields.
     */
    public static GetPudoDeliveryPointsUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetPudoDeliveryPointsUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
