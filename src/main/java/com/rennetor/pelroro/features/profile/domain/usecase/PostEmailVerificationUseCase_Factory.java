/*
 * Produces PostEmailVerificationUseCase objects for dependency injection by combining a
 * ProfileRepository and ClientPreferences, each taken from its own provider. Either create
 * overload builds the factory, which only stores the providers. On every get() both are resolved
 * and passed to newInstance, which constructs a new use case.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class PostEmailVerificationUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public PostEmailVerificationUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PostEmailVerificationUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new PostEmailVerificationUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static PostEmailVerificationUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new PostEmailVerificationUseCase(profileRepository, clientPreferences);
    }

    public static PostEmailVerificationUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new PostEmailVerificationUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public PostEmailVerificationUseCase get() {
        // Both values are cast from untyped providers, so a provider supplying another type throws
        // ClassCastException here.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
