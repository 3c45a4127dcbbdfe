package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Factory for PostMasterPassInformationUseCase. The constructor's order, repository then
 * preferences, must match the parameter order of newInstance. Both values share the type Provider2, so
 * the compiler would not catch a swap.
 */
public final class PostMasterPassInformationUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryImplProvider;
    private final Provider2 preferencesProvider;

    public PostMasterPassInformationUseCase_Factory(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PostMasterPassInformationUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostMasterPassInformationUseCase_Factory(d_2.a(masterPassRepositoryImplProvider), d_2.a(preferencesProvider));
    }

    public static PostMasterPassInformationUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        return new PostMasterPassInformationUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostMasterPassInformationUseCase_Factory create(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        return new PostMasterPassInformationUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostMasterPassInformationUseCase get() {
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
