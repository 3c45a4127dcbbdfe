/*
 * Supplies GetMasterPassAccountStatusUseCase objects for Dagger. The constructor keeps a
 * repository provider, and get() asks it for a MasterPassRepository and hands that to newInstance,
 * which calls the use case constructor.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class GetMasterPassAccountStatusUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    public GetMasterPassAccountStatusUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * Every call resolves the repository again through the provider and builds a new use case, so
     * two get() calls never return the same use case object.
     */
    @Override
    public GetMasterPassAccountStatusUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * Wraps the javax.inject.Provider with Providers.asDaggerProvider so it fits the constructor's
     * dagger.internal.Provider parameter.
     */
    public static GetMasterPassAccountStatusUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new GetMasterPassAccountStatusUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    public static GetMasterPassAccountStatusUseCase_Factory create(Provider repositoryProvider) {
        return new GetMasterPassAccountStatusUseCase_Factory(repositoryProvider);
    }

    public static GetMasterPassAccountStatusUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new GetMasterPassAccountStatusUseCase(masterPassRepository);
    }
}
