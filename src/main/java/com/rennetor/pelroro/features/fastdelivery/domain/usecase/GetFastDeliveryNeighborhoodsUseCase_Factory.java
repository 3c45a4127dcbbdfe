/*
 * Creates GetFastDeliveryNeighborhoodsUseCase objects by pairing a FastDeliveryRepository with
 * ClientPreferences. The static create methods build the factory, and get() is the call that
 * produces use cases. get() asks each stored provider for a value every time, then delegates
 * construction to newInstance.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetFastDeliveryNeighborhoodsUseCase_Factory implements Provider<GetFastDeliveryNeighborhoodsUseCase> {
    private final Provider<FastDeliveryRepository> fastDeliveryRepositoryProvider;
    /**
     * This provider is read on every get(), so a provider that returns a fresh object gives each
     * use case its own preferences instance.
     */
    private final Provider<ClientPreferences> preferencesProvider;

    public GetFastDeliveryNeighborhoodsUseCase_Factory(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        this.fastDeliveryRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * This overload passes its javax.inject.Provider arguments through Providers.asDaggerProvider before storing them. The Provider overload
     * below stores them unchanged.
     */
    public static GetFastDeliveryNeighborhoodsUseCase_Factory create(javax.inject.Provider<FastDeliveryRepository> provider, javax.inject.Provider<ClientPreferences> provider2) {
        return new GetFastDeliveryNeighborhoodsUseCase_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    /**
     * This method does not check its arguments here; any null checks are up to the use case's
     * constructor.
     */
    public static GetFastDeliveryNeighborhoodsUseCase newInstance(FastDeliveryRepository fastDeliveryRepository, ClientPreferences clientPreferences) {
        return new GetFastDeliveryNeighborhoodsUseCase(fastDeliveryRepository, clientPreferences);
    }

    public static GetFastDeliveryNeighborhoodsUseCase_Factory create(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        return new GetFastDeliveryNeighborhoodsUseCase_Factory(provider, provider2);
    }

    @Override
    public GetFastDeliveryNeighborhoodsUseCase get() {
        // Reading both providers at call time rather than in the constructor defers building the
        // dependencies until a use case is actually requested.
        return newInstance(this.fastDeliveryRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
