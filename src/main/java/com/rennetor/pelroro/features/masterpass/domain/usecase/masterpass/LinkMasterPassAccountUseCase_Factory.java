package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Every get() returns a fresh LinkMasterPassAccountUseCase; no instance is kept between calls.
 */
public final class LinkMasterPassAccountUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public LinkMasterPassAccountUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public LinkMasterPassAccountUseCase get() {
        // The repository is resolved at each call; a provider value of another type fails the
        // cast.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The Provider argument goes through d_2.a first, because the constructor only stores a Provider2
     * provider.
     */
    public static LinkMasterPassAccountUseCase_Factory create(Provider repositoryLazy) {
        return new LinkMasterPassAccountUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static LinkMasterPassAccountUseCase_Factory create(Provider2 repositoryProvider) {
        return new LinkMasterPassAccountUseCase_Factory(repositoryProvider);
    }

    public static LinkMasterPassAccountUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new LinkMasterPassAccountUseCase(masterPassRepository);
    }
}
