package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Every get() returns a new MasterPassVerifyPinUseCase; no instance is kept here.
 */
public final class MasterPassVerifyPinUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassVerifyPinUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassVerifyPinUseCase get() {
        // The repository is resolved per call; a provider value of another type fails this cast.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * d_2.a adapts the Provider into the Provider2 provider that the constructor stores.
     */
    public static MasterPassVerifyPinUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassVerifyPinUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassVerifyPinUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassVerifyPinUseCase_Factory(repositoryProvider);
    }

    public static MasterPassVerifyPinUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassVerifyPinUseCase(masterPassRepository);
    }
}
