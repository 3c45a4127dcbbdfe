/*
 * Supplies GetFastDeliveryDistrictsUseCase objects for injection. The two providers held by the
 * factory are the only state it keeps. The static create overloads wrap them, and get() turns
 * their current values into a new use case through newInstance each time it is called.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetFastDeliveryDistrictsUseCase_Factory implements Provider<GetFastDeliveryDistrictsUseCase> {
    /**
     * This provider and preferencesProvider are final and set only in the constructor, so one
     * factory always draws from the same pair of sources.
     */
    private final Provider<FastDeliveryRepository> fastDeliveryRepositoryProvider;
    private final Provider<ClientPreferences> preferencesProvider;

    public GetFastDeliveryDistrictsUseCase_Factory(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        this.fastDeliveryRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * This overload passes its javax.inject.Provider arguments through Providers.asDaggerProvider before storing them. The Provider overload
     * below stores them unchanged.
     */
    public static GetFastDeliveryDistrictsUseCase_Factory create(javax.inject.Provider<FastDeliveryRepository> provider, javax.inject.Provider<ClientPreferences> provider2) {
        return new GetFastDeliveryDistrictsUseCase_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    /**
     * Callers that already hold both dependencies can build a use case here without wrapping them
     * in providers.
     */
    public static GetFastDeliveryDistrictsUseCase newInstance(FastDeliveryRepository fastDeliveryRepository, ClientPreferences clientPreferences) {
        return new GetFastDeliveryDistrictsUseCase(fastDeliveryRepository, clientPreferences);
    }

    public static GetFastDeliveryDistrictsUseCase_Factory create(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        return new GetFastDeliveryDistrictsUseCase_Factory(provider, provider2);
    }

    @Override
    public GetFastDeliveryDistrictsUseCase get() {
        // Nothing is memoized, so two get() calls yield two distinct use cases, each built from
        // whatever the providers return at that moment.
        return newInstance(this.fastDeliveryRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
