package com.rennetor.pelroro.features.masterpass.domain.usecase.mavi;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Builds a CommitPaymentUseCase from a repository provider and a preferences provider. Nothing is
 * cached, so each get() returns a new instance.
 */
public final class CommitPaymentUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryProvider;
    private final Provider2 preferencesProvider;

    public CommitPaymentUseCase_Factory(Provider2 masterPassRepositoryProvider, Provider2 preferencesProvider) {
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Provider arguments are passed through d_2.a before they are stored. The Provider2
     * overload below stores its arguments unchanged.
     */
    public static CommitPaymentUseCase_Factory create(Provider masterPassRepositoryProvider, Provider preferencesProvider) {
        return new CommitPaymentUseCase_Factory(d_2.a(masterPassRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static CommitPaymentUseCase newInstance(MasterPassRepository masterPassRepository, ClientPreferences clientPreferences) {
        return new CommitPaymentUseCase(masterPassRepository, clientPreferences);
    }

    public static CommitPaymentUseCase_Factory create(Provider2 masterPassRepositoryProvider, Provider2 preferencesProvider) {
        return new CommitPaymentUseCase_Factory(masterPassRepositoryProvider, preferencesProvider);
    }

    @Override
    public CommitPaymentUseCase get() {
        // Both providers are queried on every call. A provider wired to another type fails here
        // with ClassCastException.
        return newInstance((MasterPassRepository) this.masterPassRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
