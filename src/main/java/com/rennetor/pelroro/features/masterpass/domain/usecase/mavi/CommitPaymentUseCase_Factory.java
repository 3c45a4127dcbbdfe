/*
 * Builds CommitPaymentUseCase objects for dependency injection. The factory keeps one provider for
 * the MasterPassRepository and one for ClientPreferences. Each get() call takes a value from both
 * and hands them to newInstance, which constructs a new use case. The two static create overloads
 * build the factory from either javax.inject or Dagger providers, and newInstance serves callers
 * that already hold both values.
 */
package com.rennetor.pelroro.features.masterpass.domain.usecase.mavi;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.domain.MasterPassRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class CommitPaymentUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryProvider;
    private final Provider preferencesProvider;

    public CommitPaymentUseCase_Factory(Provider masterPassRepositoryProvider, Provider preferencesProvider) {
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * javax.inject.Provider arguments are passed through Providers.asDaggerProvider before they are stored. The Provider
     * overload below stores its arguments unchanged.
     */
    public static CommitPaymentUseCase_Factory create(javax.inject.Provider masterPassRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new CommitPaymentUseCase_Factory(Providers.asDaggerProvider(masterPassRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static CommitPaymentUseCase newInstance(MasterPassRepository masterPassRepository, ClientPreferences clientPreferences) {
        return new CommitPaymentUseCase(masterPassRepository, clientPreferences);
    }

    public static CommitPaymentUseCase_Factory create(Provider masterPassRepositoryProvider, Provider preferencesProvider) {
        return new CommitPaymentUseCase_Factory(masterPassRepositoryProvider, preferencesProvider);
    }

    @Override
    public CommitPaymentUseCase get() {
        // The raw Provider type carries no element type, so these casts are where a provider
        // yielding the wrong type fails, with a ClassCastException.
        return newInstance((MasterPassRepository) this.masterPassRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
