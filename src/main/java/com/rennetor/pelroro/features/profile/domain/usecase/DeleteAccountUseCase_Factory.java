/*
 * Produces DeleteAccountUseCase objects for dependency injection, wiring in a ProfileRepository
 * and ClientPreferences taken from two stored providers. Either create overload builds the
 * factory. Each get() fetches both dependencies anew and passes them to newInstance, which calls
 * the use case constructor, so no two calls share a use case object.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class DeleteAccountUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public DeleteAccountUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Runs each Lazy through d_2.a so that this overload ends in the same Provider-based
     * constructor, with the repository first and the preferences second.
     */
    public static DeleteAccountUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new DeleteAccountUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static DeleteAccountUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new DeleteAccountUseCase(profileRepository, clientPreferences);
    }

    public static DeleteAccountUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new DeleteAccountUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public DeleteAccountUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
