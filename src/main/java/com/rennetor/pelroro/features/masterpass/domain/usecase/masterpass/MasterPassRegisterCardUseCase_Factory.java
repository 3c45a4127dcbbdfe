package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Builds a separate MasterPassRegisterCardUseCase for each get(); none is stored here.
 */
public final class MasterPassRegisterCardUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassRegisterCardUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassRegisterCardUseCase get() {
        // The provider is consulted at every call; a non-MasterPassRepository value fails the cast
        // here.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * d_2.a wraps the Provider, since only a Provider2 provider can be stored.
     */
    public static MasterPassRegisterCardUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassRegisterCardUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassRegisterCardUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassRegisterCardUseCase_Factory(repositoryProvider);
    }

    public static MasterPassRegisterCardUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassRegisterCardUseCase(masterPassRepository);
    }
}
