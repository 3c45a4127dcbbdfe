package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Each get() yields a separate MasterPassDirectPurchaseUseCase; no instance is retained.
 */
public final class MasterPassDirectPurchaseUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassDirectPurchaseUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassDirectPurchaseUseCase get() {
        // The provider is queried on every call; anything not a MasterPassRepository throws
        // ClassCastException here.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * d_2.a turns the Provider into the Provider2 provider that the constructor requires.
     */
    public static MasterPassDirectPurchaseUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassDirectPurchaseUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassDirectPurchaseUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassDirectPurchaseUseCase_Factory(repositoryProvider);
    }

    public static MasterPassDirectPurchaseUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassDirectPurchaseUseCase(masterPassRepository);
    }
}
