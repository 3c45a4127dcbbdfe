/*
 * Produces MasterPassDirectPurchaseUseCase instances. get() pulls a MasterPassRepository from the
 * provider kept since construction and passes it to newInstance; the two create overloads differ
 * only in the provider type they accept.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassDirectPurchaseUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    /**
     * The provider is kept unresolved here; resolution is deferred to each get() call.
     */
    public MasterPassDirectPurchaseUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * A new use case is built on each call, while whether the repository inside is shared depends
     * on what the provider returns.
     */
    @Override
    public MasterPassDirectPurchaseUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * Providers.asDaggerProvider turns the javax.inject.Provider into the Provider provider that the constructor requires.
     */
    public static MasterPassDirectPurchaseUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassDirectPurchaseUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    public static MasterPassDirectPurchaseUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassDirectPurchaseUseCase_Factory(repositoryProvider);
    }

    public static MasterPassDirectPurchaseUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassDirectPurchaseUseCase(masterPassRepository);
    }
}
