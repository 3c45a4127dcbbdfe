package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Builds a new GetMasterPassAccountStatusUseCase on every get() call; nothing is cached here.
 */
public final class GetMasterPassAccountStatusUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public GetMasterPassAccountStatusUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public GetMasterPassAccountStatusUseCase get() {
        // The repository is read from the provider on each call, not at construction; a value that
        // is not a MasterPassRepository throws ClassCastException.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    public static GetMasterPassAccountStatusUseCase_Factory create(Provider repositoryLazy) {
        return new GetMasterPassAccountStatusUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static GetMasterPassAccountStatusUseCase_Factory create(Provider2 repositoryProvider) {
        return new GetMasterPassAccountStatusUseCase_Factory(repositoryProvider);
    }

    public static GetMasterPassAccountStatusUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new GetMasterPassAccountStatusUseCase(masterPassRepository);
    }
}
