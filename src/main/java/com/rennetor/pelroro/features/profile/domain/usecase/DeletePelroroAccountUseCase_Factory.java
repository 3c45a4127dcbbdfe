/*
 * Supplies DeletePelroroAccountUseCase objects for dependency injection by holding a provider for
 * the profile repository and one for client preferences, then passing both values to the
 * constructor through newInstance on each get.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import app.di.ClientPreferences;

import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import dagger.internal.Provider;


import dagger.internal.Providers;

public final class DeletePelroroAccountUseCase_Factory implements Provider {
    /**
     * Raw Provider fields, so the values they yield are cast to their concrete types only in get.
     */
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    /**
     * Takes the repository provider first and the preferences provider second, the same order
     * newInstance uses.
     */
    public DeletePelroroAccountUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Takes javax.inject.Provider providers and passes each through Providers.asDaggerProvider, because the constructor accepts only Provider.
     */
    public static DeletePelroroAccountUseCase_Factory create(javax.inject.Provider profileRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new DeletePelroroAccountUseCase_Factory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static DeletePelroroAccountUseCase newInstance(ProfileRepository profileRepository, ClientPreferences preferences) {
        return new DeletePelroroAccountUseCase(profileRepository, preferences);
    }

    public static DeletePelroroAccountUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new DeletePelroroAccountUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override
    public DeletePelroroAccountUseCase get() {
        // Calls both providers again on every get. A provider yielding the wrong type fails here
        // with ClassCastException.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
