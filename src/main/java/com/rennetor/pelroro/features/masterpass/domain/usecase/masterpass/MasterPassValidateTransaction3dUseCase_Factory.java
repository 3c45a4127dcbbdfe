/*
 * Creates MasterPassValidateTransaction3dUseCase instances. get() fetches a MasterPassRepository
 * from the provider held since construction, casts it, and routes it through newInstance, the one
 * place where the use case constructor is called.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassValidateTransaction3dUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    public MasterPassValidateTransaction3dUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * Builds a new use case per call around whatever repository the provider returns; a
     * non-MasterPassRepository value triggers ClassCastException at the cast.
     */
    @Override
    public MasterPassValidateTransaction3dUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The javax.inject.Provider passes through Providers.asDaggerProvider first, because the field holds only a Provider provider.
     */
    public static MasterPassValidateTransaction3dUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassValidateTransaction3dUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    /**
     * Accepts a provider of the stored type directly, so no adaptation is needed.
     */
    public static MasterPassValidateTransaction3dUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassValidateTransaction3dUseCase_Factory(repositoryProvider);
    }

    public static MasterPassValidateTransaction3dUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassValidateTransaction3dUseCase(masterPassRepository);
    }
}
