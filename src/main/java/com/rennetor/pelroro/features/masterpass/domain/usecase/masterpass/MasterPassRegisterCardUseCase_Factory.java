/*
 * Supplies MasterPassRegisterCardUseCase instances. A repository provider is kept in a final
 * field; get() obtains and casts the repository, then newInstance constructs the use case from it.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassRegisterCardUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    public MasterPassRegisterCardUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * Each invocation yields a new use case; the cast fails with ClassCastException if the
     * provider returns a different type.
     */
    @Override
    public MasterPassRegisterCardUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * Providers.asDaggerProvider wraps the javax.inject.Provider, since only a Provider provider can be stored.
     */
    public static MasterPassRegisterCardUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassRegisterCardUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    public static MasterPassRegisterCardUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassRegisterCardUseCase_Factory(repositoryProvider);
    }

    /**
     * Shares the construction step with get(), so changes to the use case constructor need
     * updating only here.
     */
    public static MasterPassRegisterCardUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassRegisterCardUseCase(masterPassRepository);
    }
}
