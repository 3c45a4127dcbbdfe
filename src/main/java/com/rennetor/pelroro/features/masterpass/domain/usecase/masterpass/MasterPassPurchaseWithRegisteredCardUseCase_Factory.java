/*
 * Creates MasterPassPurchaseWithRegisteredCardUseCase instances for dependency injection. The
 * constructor stores a repository provider; get() resolves it and delegates the actual
 * construction to newInstance, so both injected and manual creation end in the same constructor
 * call.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassPurchaseWithRegisteredCardUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    /**
     * No repository is requested here, only the provider reference is stored.
     */
    public MasterPassPurchaseWithRegisteredCardUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * Throws ClassCastException if the provider returns an object that is not a
     * MasterPassRepository; otherwise returns a use case built fresh on every call.
     */
    @Override
    public MasterPassPurchaseWithRegisteredCardUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * This overload passes the javax.inject.Provider through Providers.asDaggerProvider, because the field holds only a Provider.
     */
    public static MasterPassPurchaseWithRegisteredCardUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassPurchaseWithRegisteredCardUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    public static MasterPassPurchaseWithRegisteredCardUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassPurchaseWithRegisteredCardUseCase_Factory(repositoryProvider);
    }

    /**
     * Static so callers holding a MasterPassRepository can build the use case without a factory
     * instance.
     */
    public static MasterPassPurchaseWithRegisteredCardUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassPurchaseWithRegisteredCardUseCase(masterPassRepository);
    }
}
