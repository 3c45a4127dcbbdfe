/*
 * Builds MasterPassRegisterAndPurchaseUseCase objects on demand. The repository provider given at
 * construction is resolved inside get(), and the resulting MasterPassRepository reaches the use
 * case through newInstance.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassRegisterAndPurchaseUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    public MasterPassRegisterAndPurchaseUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * Resolves the repository through the provider at each call, then builds a new use case around
     * it.
     */
    @Override
    public MasterPassRegisterAndPurchaseUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The javax.inject.Provider is adapted by Providers.asDaggerProvider into the Provider provider that the constructor accepts.
     */
    public static MasterPassRegisterAndPurchaseUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassRegisterAndPurchaseUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    /**
     * Takes a provider that already has the stored type, so it goes straight to the constructor.
     */
    public static MasterPassRegisterAndPurchaseUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassRegisterAndPurchaseUseCase_Factory(repositoryProvider);
    }

    public static MasterPassRegisterAndPurchaseUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassRegisterAndPurchaseUseCase(masterPassRepository);
    }
}
