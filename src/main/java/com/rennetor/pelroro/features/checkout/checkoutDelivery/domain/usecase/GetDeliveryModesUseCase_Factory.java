package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.DeliveryModesRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider2 that builds a new GetDeliveryModesUseCase from a repository provider and a preferences
 * provider.
 */
public final class GetDeliveryModesUseCase_Factory implements Provider2 {
    private final Provider2 deliveryModesRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetDeliveryModesUseCase_Factory(Provider2 deliveryModesRepositoryProvider, Provider2 preferencesProvider) {
        this.deliveryModesRepositoryProvider = deliveryModesRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload passes each Provider through d_2.a. The Provider2 overload below stores its
     * arguments as given.
     */
    public static GetDeliveryModesUseCase_Factory create(Provider deliveryModesRepositoryProvider, Provider preferencesProvider) {
        return new GetDeliveryModesUseCase_Factory(d_2.a(deliveryModesRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetDeliveryModesUseCase newInstance(DeliveryModesRepository deliveryModesRepository, ClientPreferences clientPreferences) {
        return new GetDeliveryModesUseCase(deliveryModesRepository, clientPreferences);
    }

    public static GetDeliveryModesUseCase_Factory create(Provider2 deliveryModesRepositoryProvider, Provider2 preferencesProvider) {
        return new GetDeliveryModesUseCase_Factory(deliveryModesRepositoryProvider, preferencesProvider);
    }

    /**
     * Each call builds a new use case from the current provider values. A provider returning
     * another type fails at the cast.
     */
    @Override // inject.Provider2
    public GetDeliveryModesUseCase get() {
        return newInstance((DeliveryModesRepository) this.deliveryModesRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
