/*
 * Builds PostMasterPassTokenUseCase instances from a MasterPassRepositoryImpl provider and a
 * ClientPreferences provider. create only records the providers; get resolves both on each call
 * and passes them to newInstance in repository-then-preferences order.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class PostMasterPassTokenUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryImplProvider;
    private final Provider preferencesProvider;

    public PostMasterPassTokenUseCase_Factory(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Converts each javax.inject provider with Providers.asDaggerProvider; the dagger-typed
     * overload below skips that step.
     */
    public static PostMasterPassTokenUseCase_Factory create(javax.inject.Provider masterPassRepositoryImplProvider, javax.inject.Provider preferencesProvider) {
        return new PostMasterPassTokenUseCase_Factory(Providers.asDaggerProvider(masterPassRepositoryImplProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static PostMasterPassTokenUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        // A new use case is made on every call; nothing is cached.
        return new PostMasterPassTokenUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostMasterPassTokenUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostMasterPassTokenUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostMasterPassTokenUseCase get() {
        // Asks both providers again per call, so reuse of the repository or preferences depends on
        // their scoping. The casts fail at run time if a provider yields another type.
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
