/*
 * Builds GetMasterPassInformationUseCase objects for dependency injection. The constructor keeps a
 * repository provider and a preferences provider, and get() pulls one value from each and passes
 * them to newInstance, which constructs a new use case on every call. The create overloads accept
 * javax.inject or Dagger providers, and newInstance skips providers entirely.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.mavi;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetMasterPassInformationUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;
    private final Provider preferencesProvider;

    public GetMasterPassInformationUseCase_Factory(Provider masterPassRepositoryProvider, Provider preferencesProvider) {
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each javax.inject provider is wrapped by Providers.asDaggerProvider so the fields hold
     * Dagger providers, while the overload below stores its arguments as given.
     */
    public static GetMasterPassInformationUseCase_Factory create(javax.inject.Provider masterPassRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetMasterPassInformationUseCase_Factory(Providers.asDaggerProvider(masterPassRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static GetMasterPassInformationUseCase newInstance(MasterPassRepository masterPassRepository, ClientPreferences clientPreferences) {
        return new GetMasterPassInformationUseCase(masterPassRepository, clientPreferences);
    }

    public static GetMasterPassInformationUseCase_Factory create(Provider masterPassRepositoryProvider, Provider preferencesProvider) {
        return new GetMasterPassInformationUseCase_Factory(masterPassRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetMasterPassInformationUseCase get() {
        // The repository comes first and the preferences second, matching the order of the
        // constructor's parameters.
        return newInstance((MasterPassRepository) this.masterPassRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
