package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Each get() creates a fresh MasterPassValidateTransaction3dUseCase; nothing is retained between
 * calls.
 */
public final class MasterPassValidateTransaction3dUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassValidateTransaction3dUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassValidateTransaction3dUseCase get() {
        // The repository is read from the provider at every call, not once; a mismatched type
        // throws ClassCastException.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The Provider passes through d_2.a first, because the field holds only a Provider2 provider.
     */
    public static MasterPassValidateTransaction3dUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassValidateTransaction3dUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassValidateTransaction3dUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassValidateTransaction3dUseCase_Factory(repositoryProvider);
    }

    public static MasterPassValidateTransaction3dUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassValidateTransaction3dUseCase(masterPassRepository);
    }
}
