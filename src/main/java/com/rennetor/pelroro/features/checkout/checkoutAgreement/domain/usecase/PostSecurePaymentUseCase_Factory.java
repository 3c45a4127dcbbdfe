package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Factory for PostSecurePaymentUseCase, fed by the MasterPass repository and client preferences.
 * The two create overloads accept Provider or Provider2 values; only the Provider one adapts them with d_2.a
 * before storing.
 */
public final class PostSecurePaymentUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryImplProvider;
    private final Provider2 preferencesProvider;

    public PostSecurePaymentUseCase_Factory(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PostSecurePaymentUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostSecurePaymentUseCase_Factory(d_2.a(masterPassRepositoryImplProvider), d_2.a(preferencesProvider));
    }

    public static PostSecurePaymentUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        return new PostSecurePaymentUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostSecurePaymentUseCase_Factory create(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        return new PostSecurePaymentUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    /**
     * Builds a new instance on every call.
     */
    @Override
    public PostSecurePaymentUseCase get() {
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
