package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Factory for PostMasterPassTokenUseCase over the MasterPass repository and client preferences.
 * get() returns a new use case each time. A field that yields another type fails its cast with
 * ClassCastException at that call.
 */
public final class PostMasterPassTokenUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryImplProvider;
    private final Provider2 preferencesProvider;

    public PostMasterPassTokenUseCase_Factory(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PostMasterPassTokenUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostMasterPassTokenUseCase_Factory(d_2.a(masterPassRepositoryImplProvider), d_2.a(preferencesProvider));
    }

    /**
     * Direct construction path that does not use either field.
     */
    public static PostMasterPassTokenUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        return new PostMasterPassTokenUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostMasterPassTokenUseCase_Factory create(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        return new PostMasterPassTokenUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostMasterPassTokenUseCase get() {
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
