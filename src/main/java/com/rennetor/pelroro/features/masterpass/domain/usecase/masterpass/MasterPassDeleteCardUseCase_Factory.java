package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Hands out a new MasterPassDeleteCardUseCase per get(); nothing is cached.
 */
public final class MasterPassDeleteCardUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassDeleteCardUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassDeleteCardUseCase get() {
        // The repository lookup happens on each call, so the provider decides whether it is
        // shared.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * This overload adapts an Provider via d_2.a, since only a Provider2 provider can be stored.
     */
    public static MasterPassDeleteCardUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassDeleteCardUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassDeleteCardUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassDeleteCardUseCase_Factory(repositoryProvider);
    }

    public static MasterPassDeleteCardUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassDeleteCardUseCase(masterPassRepository);
    }
}
