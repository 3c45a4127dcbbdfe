package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Factory for PostMasterPass3dsLinkUseCase over the MasterPass repository and client preferences.
 * Both create overloads lead to the same constructor; only the Provider one passes its arguments
 * through d_2.a first.
 */
public final class PostMasterPass3dsLinkUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryImplProvider;
    private final Provider2 preferencesProvider;

    public PostMasterPass3dsLinkUseCase_Factory(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PostMasterPass3dsLinkUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostMasterPass3dsLinkUseCase_Factory(d_2.a(masterPassRepositoryImplProvider), d_2.a(preferencesProvider));
    }

    public static PostMasterPass3dsLinkUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        return new PostMasterPass3dsLinkUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostMasterPass3dsLinkUseCase_Factory create(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        return new PostMasterPass3dsLinkUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostMasterPass3dsLinkUseCase get() {
        // Each call reads both fields and builds a new use case.
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
