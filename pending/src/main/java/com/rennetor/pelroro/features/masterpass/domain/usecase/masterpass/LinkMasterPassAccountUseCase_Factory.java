package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import rn.c_2;

/**
 * Every get() returns a fresh LinkMasterPassAccountUseCase; no instance is kept between calls.
 */
public final class LinkMasterPassAccountUseCase_Factory implements c_2 {
    private final c_2 masterPassRepositoryProvider;

    public LinkMasterPassAccountUseCase_Factory(c_2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public LinkMasterPassAccountUseCase get() {
        // The repository is resolved at each call; a provider value of another type fails the
        // cast.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The Provider argument goes through d_2.a first, because the constructor only stores a c_2
     * provider.
     */
    public static LinkMasterPassAccountUseCase_Factory create(Provider repositoryLazy) {
        return new LinkMasterPassAccountUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static LinkMasterPassAccountUseCase_Factory create(c_2 repositoryProvider) {
        return new LinkMasterPassAccountUseCase_Factory(repositoryProvider);
    }

    public static LinkMasterPassAccountUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new LinkMasterPassAccountUseCase(masterPassRepository);
    }
}
