package com.rennetor.pelroro.features.fastdelivery.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository;

import inject.Provider2;

/**
 * Builds an OpenExpressDeliveryUseCase from a single repository provider. It caches nothing, so
 * every get() returns a new use case.
 */
public final class OpenExpressDeliveryUseCase_Factory implements Provider2<OpenExpressDeliveryUseCase> {
    private final Provider2<FastDeliveryRepository> fastDeliveryRepositoryProvider;

    public OpenExpressDeliveryUseCase_Factory(Provider2<FastDeliveryRepository> provider) {
        this.fastDeliveryRepositoryProvider = provider;
    }

    /**
     * This overload passes its Provider argument through d_2.a. The Provider2 overload stores its argument
     * unchanged.
     */
    public static OpenExpressDeliveryUseCase_Factory create(Provider<FastDeliveryRepository> provider) {
        return new OpenExpressDeliveryUseCase_Factory(d_2.a(provider));
    }

    public static OpenExpressDeliveryUseCase newInstance(FastDeliveryRepository fastDeliveryRepository) {
        return new OpenExpressDeliveryUseCase(fastDeliveryRepository);
    }

    public static OpenExpressDeliveryUseCase_Factory create(Provider2<FastDeliveryRepository> provider) {
        return new OpenExpressDeliveryUseCase_Factory(provider);
    }

    @Override
    public OpenExpressDeliveryUseCase get() {
        // The repository is read from the provider on every call.
        return newInstance(this.fastDeliveryRepositoryProvider.get());
    }
}
