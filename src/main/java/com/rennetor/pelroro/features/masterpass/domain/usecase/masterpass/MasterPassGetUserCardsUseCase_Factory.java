package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * A new MasterPassGetUserCardsUseCase is built on every get(); none is cached.
 */
public final class MasterPassGetUserCardsUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassGetUserCardsUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassGetUserCardsUseCase get() {
        // The repository is fetched per call rather than once; a wrongly typed provider value
        // fails the cast.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The Provider is wrapped by d_2.a so it can be held as a Provider2 provider.
     */
    public static MasterPassGetUserCardsUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassGetUserCardsUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassGetUserCardsUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassGetUserCardsUseCase_Factory(repositoryProvider);
    }

    public static MasterPassGetUserCardsUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassGetUserCardsUseCase(masterPassRepository);
    }
}
