/*
 * Creates LinkMasterPassAccountUseCase instances on request. A stored repository provider is read
 * in get(), the result is cast to MasterPassRepository, and newInstance wraps it in the use case.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class LinkMasterPassAccountUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    /**
     * Only stores the provider, so no repository is requested before the first get() call.
     */
    public LinkMasterPassAccountUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * The cast throws ClassCastException if the provider yields anything other than a
     * MasterPassRepository.
     */
    @Override
    public LinkMasterPassAccountUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * The javax.inject.Provider argument goes through Providers.asDaggerProvider first, because the constructor only stores a Provider
     * provider.
     */
    public static LinkMasterPassAccountUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new LinkMasterPassAccountUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    public static LinkMasterPassAccountUseCase_Factory create(Provider repositoryProvider) {
        return new LinkMasterPassAccountUseCase_Factory(repositoryProvider);
    }

    public static LinkMasterPassAccountUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new LinkMasterPassAccountUseCase(masterPassRepository);
    }
}
