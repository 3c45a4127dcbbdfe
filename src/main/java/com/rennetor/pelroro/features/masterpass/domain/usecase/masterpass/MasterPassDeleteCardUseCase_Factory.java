/*
 * Builds MasterPassDeleteCardUseCase objects for dependency injection. The repository provider
 * handed to the constructor is queried in get(), and the resulting MasterPassRepository is passed
 * through newInstance into a new use case.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassDeleteCardUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    public MasterPassDeleteCardUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassDeleteCardUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * This overload adapts an javax.inject.Provider via Providers.asDaggerProvider, since only a Provider provider can be stored.
     */
    public static MasterPassDeleteCardUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassDeleteCardUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    /**
     * Stores the given provider as is, with no adaptation step.
     */
    public static MasterPassDeleteCardUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassDeleteCardUseCase_Factory(repositoryProvider);
    }

    /**
     * Static entry point for code that already holds a repository and needs the use case without
     * going through a provider.
     */
    public static MasterPassDeleteCardUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassDeleteCardUseCase(masterPassRepository);
    }
}
