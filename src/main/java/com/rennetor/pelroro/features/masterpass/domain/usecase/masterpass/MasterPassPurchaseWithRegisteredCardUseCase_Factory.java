package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import inject.Provider2;

/**
 * Returns a fresh MasterPassPurchaseWithRegisteredCardUseCase from each get(); nothing is kept
 * between calls.
 */
public final class MasterPassPurchaseWithRegisteredCardUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;

    public MasterPassPurchaseWithRegisteredCardUseCase_Factory(Provider2 p) {
        masterPassRepositoryProvider = p;
    }

    @Override
    public MasterPassPurchaseWithRegisteredCardUseCase get() {
        // The provider is asked for the repository at every call; a value of another type throws
        // ClassCastException.
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * This overload passes the Provider through d_2.a, because the field holds only a Provider2.
     */
    public static MasterPassPurchaseWithRegisteredCardUseCase_Factory create(Provider repositoryLazy) {
        return new MasterPassPurchaseWithRegisteredCardUseCase_Factory(d_2.a(repositoryLazy));
    }

    public static MasterPassPurchaseWithRegisteredCardUseCase_Factory create(Provider2 repositoryProvider) {
        return new MasterPassPurchaseWithRegisteredCardUseCase_Factory(repositoryProvider);
    }

    public static MasterPassPurchaseWithRegisteredCardUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassPurchaseWithRegisteredCardUseCase(masterPassRepository);
    }
}
