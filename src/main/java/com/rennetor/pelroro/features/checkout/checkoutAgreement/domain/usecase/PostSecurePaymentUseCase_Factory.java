/*
 * Produces PostSecurePaymentUseCase instances on demand from two stored providers. The factory
 * resolves nothing when built; each get reads the MasterPass repository and the client preferences
 * from their providers and passes them to newInstance, repository first.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import dagger.internal.Provider;

/**
 * Factory for PostSecurePaymentUseCase, fed by the MasterPass repository and client preferences.
 * The two create overloads accept javax.inject.Provider or Provider values; only the javax.inject.Provider one adapts them with Providers.asDaggerProvider
 * before storing.
 */
public final class PostSecurePaymentUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryImplProvider;
    private final Provider preferencesProvider;

    /**
     * Stores the providers unchanged; the parameter order here must line up with the arguments get
     * pulls for newInstance.
     */
    public PostSecurePaymentUseCase_Factory(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PostSecurePaymentUseCase_Factory create(javax.inject.Provider masterPassRepositoryImplProvider, javax.inject.Provider preferencesProvider) {
        return new PostSecurePaymentUseCase_Factory(Providers.asDaggerProvider(masterPassRepositoryImplProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static PostSecurePaymentUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        // Direct construction path that returns a new use case on every call.
        return new PostSecurePaymentUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostSecurePaymentUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostSecurePaymentUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostSecurePaymentUseCase get() {
        // Both providers are called on each get, so whether use cases share a repository is up to
        // the providers' scopes. An unexpected value type fails at the cast with
        // ClassCastException.
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
