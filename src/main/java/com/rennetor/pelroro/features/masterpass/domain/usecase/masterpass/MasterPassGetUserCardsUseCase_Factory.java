/*
 * Supplies MasterPassGetUserCardsUseCase objects. The factory holds a repository provider, and
 * each get() casts what that provider returns to MasterPassRepository before handing it to
 * newInstance for construction.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassGetUserCardsUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    /**
     * Keeping the provider rather than a repository lets every get() obtain the repository at call
     * time.
     */
    public MasterPassGetUserCardsUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassGetUserCardsUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The javax.inject.Provider is wrapped by Providers.asDaggerProvider so it can be held as a Provider provider.
     */
    public static MasterPassGetUserCardsUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassGetUserCardsUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    public static MasterPassGetUserCardsUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassGetUserCardsUseCase_Factory(repositoryProvider);
    }

    /**
     * Used by get() and also callable directly when a repository is already available, bypassing
     * the provider.
     */
    public static MasterPassGetUserCardsUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassGetUserCardsUseCase(masterPassRepository);
    }
}
