/*
 * Supplies MasterPassVerifyPinUseCase objects for dependency injection. The constructor saves a
 * repository provider, and each get() resolves it to a MasterPassRepository and hands it to
 * newInstance for construction.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassVerifyPinUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    public MasterPassVerifyPinUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * Asks the provider for a repository on every call and returns a new use case each time.
     */
    @Override
    public MasterPassVerifyPinUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * Providers.asDaggerProvider adapts the javax.inject.Provider into the Provider provider that the constructor stores.
     */
    public static MasterPassVerifyPinUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassVerifyPinUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    public static MasterPassVerifyPinUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassVerifyPinUseCase_Factory(repositoryProvider);
    }

    /**
     * Static builder that lets callers with a repository already at hand skip the provider
     * entirely.
     */
    public static MasterPassVerifyPinUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassVerifyPinUseCase(masterPassRepository);
    }
}
