package com.rennetor.pelroro.features.fastdelivery.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Builds an OpenExpressDeliveryUseCase from two providers. It caches nothing, so every get()
 * returns a new use case.
 */
public final class OpenExpressDeliveryUseCase_Factory implements Provider<OpenExpressDeliveryUseCase> {
    private final Provider<FastDeliveryRepository> fastDeliveryRepositoryProvider;
    private final Provider<ClientPreferences> preferencesProvider;

    public OpenExpressDeliveryUseCase_Factory(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        this.fastDeliveryRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * This overload passes its javax.inject.Provider arguments through Providers.asDaggerProvider. The Provider overload stores its arguments
     * unchanged.
     */
    public static OpenExpressDeliveryUseCase_Factory create(javax.inject.Provider<FastDeliveryRepository> provider, javax.inject.Provider<ClientPreferences> provider2) {
        return new OpenExpressDeliveryUseCase_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static OpenExpressDeliveryUseCase newInstance(FastDeliveryRepository fastDeliveryRepository, ClientPreferences clientPreferences) {
        return new OpenExpressDeliveryUseCase(fastDeliveryRepository, clientPreferences);
    }

    public static OpenExpressDeliveryUseCase_Factory create(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        return new OpenExpressDeliveryUseCase_Factory(provider, provider2);
    }

    @Override
    public OpenExpressDeliveryUseCase get() {
        // Both providers are read on every call.
        return newInstance(this.fastDeliveryRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
