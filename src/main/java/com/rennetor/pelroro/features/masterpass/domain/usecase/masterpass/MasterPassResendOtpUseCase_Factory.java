/*
 * Produces MasterPassResendOtpUseCase objects for Dagger injection. The factory stores a
 * repository provider at construction, and get() resolves it to a MasterPassRepository that
 * newInstance passes into a new use case.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import dagger.internal.Provider;

public final class MasterPassResendOtpUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;

    /**
     * Keeps the provider unresolved; the repository is fetched only when get() runs.
     */
    public MasterPassResendOtpUseCase_Factory(Provider p) {
        masterPassRepositoryProvider = p;
    }

    /**
     * The provider is queried on every call rather than once, and a new use case is returned each
     * time.
     */
    @Override
    public MasterPassResendOtpUseCase get() {
        return newInstance((MasterPassRepository) masterPassRepositoryProvider.get());
    }

    /**
     * This overload routes the javax.inject.Provider through Providers.asDaggerProvider to obtain the Provider provider the constructor needs.
     */
    public static MasterPassResendOtpUseCase_Factory create(javax.inject.Provider repositoryLazy) {
        return new MasterPassResendOtpUseCase_Factory(Providers.asDaggerProvider(repositoryLazy));
    }

    public static MasterPassResendOtpUseCase_Factory create(Provider repositoryProvider) {
        return new MasterPassResendOtpUseCase_Factory(repositoryProvider);
    }

    public static MasterPassResendOtpUseCase newInstance(MasterPassRepository masterPassRepository) {
        return new MasterPassResendOtpUseCase(masterPassRepository);
    }
}
