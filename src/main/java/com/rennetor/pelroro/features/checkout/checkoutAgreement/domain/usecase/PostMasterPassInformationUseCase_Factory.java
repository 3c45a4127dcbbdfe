/*
 * Supplies PostMasterPassInformationUseCase instances from a stored repository provider and a
 * stored preferences provider. Construction only keeps the providers; values are fetched each time
 * get runs and go through newInstance, which can also be called directly with ready objects.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Factory for PostMasterPassInformationUseCase. The constructor's order, repository then
 * preferences, must match the parameter order of newInstance. Both values share the type Provider, so
 * the compiler would not catch a swap.
 */
public final class PostMasterPassInformationUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryImplProvider;
    private final Provider preferencesProvider;

    public PostMasterPassInformationUseCase_Factory(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Wraps both javax.inject providers with Providers.asDaggerProvider before storing them; the
     * other create overload stores its arguments as given.
     */
    public static PostMasterPassInformationUseCase_Factory create(javax.inject.Provider masterPassRepositoryImplProvider, javax.inject.Provider preferencesProvider) {
        return new PostMasterPassInformationUseCase_Factory(Providers.asDaggerProvider(masterPassRepositoryImplProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static PostMasterPassInformationUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        // Constructs a new use case per call; this factory holds no instance of its own.
        return new PostMasterPassInformationUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostMasterPassInformationUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostMasterPassInformationUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostMasterPassInformationUseCase get() {
        // Each call resolves both providers afresh, so instance sharing follows their scopes. A
        // provider returning another type throws ClassCastException at the cast.
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
