package com.rennetor.pelroro.features.fastdelivery.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Builds a GetFastDeliveryNeighborhoodsUseCase from two providers. It caches nothing, so every
 * get() returns a new use case.
 */
public final class GetFastDeliveryNeighborhoodsUseCase_Factory implements Provider2<GetFastDeliveryNeighborhoodsUseCase> {
    private final Provider2<FastDeliveryRepository> fastDeliveryRepositoryProvider;
    private final Provider2<ClientPreferences> preferencesProvider;

    public GetFastDeliveryNeighborhoodsUseCase_Factory(Provider2<FastDeliveryRepository> provider, Provider2<ClientPreferences> provider2) {
        this.fastDeliveryRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * This overload passes its Provider arguments through d_2.a before storing them. The Provider2 overload
     * below stores them unchanged.
     */
    public static GetFastDeliveryNeighborhoodsUseCase_Factory create(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        return new GetFastDeliveryNeighborhoodsUseCase_Factory(d_2.a(provider), d_2.a(provider2));
    }

    public static GetFastDeliveryNeighborhoodsUseCase newInstance(FastDeliveryRepository fastDeliveryRepository, ClientPreferences clientPreferences) {
        return new GetFastDeliveryNeighborhoodsUseCase(fastDeliveryRepository, clientPreferences);
    }

    public static GetFastDeliveryNeighborhoodsUseCase_Factory create(Provider2<FastDeliveryRepository> provider, Provider2<ClientPreferences> provider2) {
        return new GetFastDeliveryNeighborhoodsUseCase_Factory(provider, provider2);
    }

    @Override
    public GetFastDeliveryNeighborhoodsUseCase get() {
        // Both providers are read on every call. Their order matches the constructor's parameters:
        // repository first, then preferences.
        return newInstance(this.fastDeliveryRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
