package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Each get() builds its own MasterPassRegisterAndPurchaseUseCase; no instance is cached.
 */
public final class MasterPassRegisterAndPurchaseUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassRegisterAndPurchaseUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassRegisterAndPurchaseUseCase get() {
        // The repository is resolved per call, so whether it is shared is up to the provider.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The Provider is adapted by d_2.a into the Provider2 provider that the constructor accepts.
     */
    public static MasterPassRegisterAndPurchaseUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassRegisterAndPurchaseUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassRegisterAndPurchaseUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassRegisterAndPurchaseUseCase_Factory(repositoryProvider);
    }

    public static MasterPassRegisterAndPurchaseUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassRegisterAndPurchaseUseCase(masterPassRepository);
    }
}
