package com.rennetor.pelroro.features.fastdelivery.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository;

import dagger.internal.Provider;

/**
 * Builds an OpenExpressDeliveryUseCase from a single repository provider. It caches nothing, so
 * every get() returns a new use case.
 */
public final class OpenExpressDeliveryUseCase_Factory implements Provider<OpenExpressDeliveryUseCase> {
    private final Provider<FastDeliveryRepository> fastDeliveryRepositoryProvider;

    public OpenExpressDeliveryUseCase_Factory(Provider<FastDeliveryRepository> provider) {
        this.fastDeliveryRepositoryProvider = provider;
    }

    /**
     * This overload passes its javax.inject.Provider argument through Providers.asDaggerProvider. The Provider overload stores its argument
     * unchanged.
     */
    public static OpenExpressDeliveryUseCase_Factory create(javax.inject.Provider<FastDeliveryRepository> provider) {
        return new OpenExpressDeliveryUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    public static OpenExpressDeliveryUseCase newInstance(FastDeliveryRepository fastDeliveryRepository) {
        return new OpenExpressDeliveryUseCase(fastDeliveryRepository);
    }

    public static OpenExpressDeliveryUseCase_Factory create(Provider<FastDeliveryRepository> provider) {
        return new OpenExpressDeliveryUseCase_Factory(provider);
    }

    @Override
    public OpenExpressDeliveryUseCase get() {
        // The repository is read from the provider on every call.
        return newInstance(this.fastDeliveryRepositoryProvider.get());
    }
}
