/*
 * Creates LogoutUseCase instances for injection from two providers, one for the ProfileRepository
 * and one for ClientPreferences. The factory is obtained through a create overload, and get()
 * reads both providers and hands the values to newInstance. Every call therefore returns a freshly
 * built use case.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class LogoutUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public LogoutUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static LogoutUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new LogoutUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    /**
     * Plain constructor call with the two dependencies in repository-then-preferences order; get()
     * relies on this method for construction.
     */
    public static LogoutUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new LogoutUseCase(profileRepository, clientPreferences);
    }

    public static LogoutUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new LogoutUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public LogoutUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
