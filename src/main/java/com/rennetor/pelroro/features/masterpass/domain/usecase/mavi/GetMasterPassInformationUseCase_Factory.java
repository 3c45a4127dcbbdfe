package com.rennetor.pelroro.features.masterpass.domain.usecase.mavi;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Holds two providers and builds a fresh GetMasterPassInformationUseCase on each get().
 */
public final class GetMasterPassInformationUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetMasterPassInformationUseCase_Factory(Provider2 masterPassRepositoryProvider, Provider2 preferencesProvider) {
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetMasterPassInformationUseCase_Factory create(Provider masterPassRepositoryProvider, Provider preferencesProvider) {
        return new GetMasterPassInformationUseCase_Factory(d_2.a(masterPassRepositoryProvider), d_2.a(preferencesProvider));
    }

    /**
     * Static so that callers already holding the repository and preferences can build the use case
     * without providers.
     */
    public static GetMasterPassInformationUseCase newInstance(MasterPassRepository masterPassRepository, ClientPreferences clientPreferences) {
        return new GetMasterPassInformationUseCase(masterPassRepository, clientPreferences);
    }

    public static GetMasterPassInformationUseCase_Factory create(Provider2 masterPassRepositoryProvider, Provider2 preferencesProvider) {
        return new GetMasterPassInformationUseCase_Factory(masterPassRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetMasterPassInformationUseCase get() {
        // Dependencies are fetched again on every call. The casts throw ClassCastException if a
        // provider is wired to the wrong type.
        return newInstance((MasterPassRepository) this.masterPassRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
