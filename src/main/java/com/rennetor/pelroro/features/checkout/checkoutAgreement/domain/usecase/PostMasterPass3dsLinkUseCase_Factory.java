/*
 * Supplies PostMasterPass3dsLinkUseCase instances on demand. Nothing is resolved when the factory
 * is created; each get reads one value from each stored provider and passes them to newInstance,
 * repository first then preferences. newInstance can also build the use case straight from ready
 * objects.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Factory for PostMasterPass3dsLinkUseCase over the MasterPass repository and client preferences.
 * Both create overloads lead to the same constructor; only the javax.inject.Provider one passes its arguments
 * through Providers.asDaggerProvider first.
 */
public final class PostMasterPass3dsLinkUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryImplProvider;
    private final Provider preferencesProvider;

    /**
     * Keeps the two providers exactly as passed; wrapping, if any, has already happened in create.
     */
    public PostMasterPass3dsLinkUseCase_Factory(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PostMasterPass3dsLinkUseCase_Factory create(javax.inject.Provider masterPassRepositoryImplProvider, javax.inject.Provider preferencesProvider) {
        return new PostMasterPass3dsLinkUseCase_Factory(Providers.asDaggerProvider(masterPassRepositoryImplProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Returns a fresh use case on each call and keeps no reference to it.
     */
    public static PostMasterPass3dsLinkUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        return new PostMasterPass3dsLinkUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostMasterPass3dsLinkUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostMasterPass3dsLinkUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostMasterPass3dsLinkUseCase get() {
        // Both providers are called on every get, so whether repeated use cases share a repository
        // or preferences object is set by how those providers are scoped. Casts are unchecked and
        // fail at run time on a wrong type.
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
