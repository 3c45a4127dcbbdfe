/*
 * Supplies GetDeliveryModesUseCase objects for dependency injection: get() asks both stored
 * providers for their values and hands them to newInstance, so every call builds a fresh use case
 * and the factory keeps none itself.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.DeliveryModesRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Provider that builds a new GetDeliveryModesUseCase from a repository provider and a preferences
 * provider.
 */
public final class GetDeliveryModesUseCase_Factory implements Provider {
    /**
     * Raw provider types: get() casts what they return, so a provider yielding the wrong type
     * fails with ClassCastException at that call, not when the factory is built.
     */
    private final Provider deliveryModesRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Only stores the providers; neither one is asked for a value until get() runs.
     */
    public GetDeliveryModesUseCase_Factory(Provider deliveryModesRepositoryProvider, Provider preferencesProvider) {
        this.deliveryModesRepositoryProvider = deliveryModesRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload passes each javax.inject.Provider through Providers.asDaggerProvider. The Provider overload below stores its
     * arguments as given.
     */
    public static GetDeliveryModesUseCase_Factory create(javax.inject.Provider deliveryModesRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetDeliveryModesUseCase_Factory(Providers.asDaggerProvider(deliveryModesRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Builds the use case from ready instances without any provider, and get() delegates here
     * after resolving both.
     */
    public static GetDeliveryModesUseCase newInstance(DeliveryModesRepository deliveryModesRepository, ClientPreferences clientPreferences) {
        return new GetDeliveryModesUseCase(deliveryModesRepository, clientPreferences);
    }

    public static GetDeliveryModesUseCase_Factory create(Provider deliveryModesRepositoryProvider, Provider preferencesProvider) {
        return new GetDeliveryModesUseCase_Factory(deliveryModesRepositoryProvider, preferencesProvider);
    }

    /**
     * Java evaluates arguments left to right, so the repository provider is asked before the
     * preferences provider on each call.
     */
    @Override // dagger.internal.Provider
    public GetDeliveryModesUseCase get() {
        return newInstance((DeliveryModesRepository) this.deliveryModesRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
