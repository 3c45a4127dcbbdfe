package com.rennetor.pelroro.features.fastdelivery.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Builds a GetFastDeliveryDistrictsUseCase from two providers. It caches nothing, so every get()
 * returns a new use case.
 */
public final class GetFastDeliveryDistrictsUseCase_Factory implements Provider2<GetFastDeliveryDistrictsUseCase> {
    private final Provider2<FastDeliveryRepository> fastDeliveryRepositoryProvider;
    private final Provider2<ClientPreferences> preferencesProvider;

    public GetFastDeliveryDistrictsUseCase_Factory(Provider2<FastDeliveryRepository> provider, Provider2<ClientPreferences> provider2) {
        this.fastDeliveryRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * This overload passes its Provider arguments through d_2.a before storing them. The Provider2 overload
     * below stores them unchanged.
     */
    public static GetFastDeliveryDistrictsUseCase_Factory create(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        return new GetFastDeliveryDistrictsUseCase_Factory(d_2.a(provider), d_2.a(provider2));
    }

    public static GetFastDeliveryDistrictsUseCase newInstance(FastDeliveryRepository fastDeliveryRepository, ClientPreferences clientPreferences) {
        return new GetFastDeliveryDistrictsUseCase(fastDeliveryRepository, clientPreferences);
    }

    public static GetFastDeliveryDistrictsUseCase_Factory create(Provider2<FastDeliveryRepository> provider, Provider2<ClientPreferences> provider2) {
        return new GetFastDeliveryDistrictsUseCase_Factory(provider, provider2);
    }

    @Override
    public GetFastDeliveryDistrictsUseCase get() {
        // Both providers are read on every call. Their order matches the constructor's parameters:
        // repository first, then preferences.
        return newInstance(this.fastDeliveryRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
