package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * No GetAddressDistrictsUseCase is cached; each get() constructs one from the current provider
 * values.
 */
public final class GetAddressDistrictsUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 profileRepositoryProvider;

    public GetAddressDistrictsUseCase_Factory(Provider2 profileRepositoryProvider, Provider2 preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each Lazy is adapted through d_2.a before storage; argument order matches the Provider2
     * overload.
     */
    public static GetAddressDistrictsUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetAddressDistrictsUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetAddressDistrictsUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetAddressDistrictsUseCase(profileRepository, clientPreferences);
    }

    public static GetAddressDistrictsUseCase_Factory create(Provider2 profileRepositoryProvider, Provider2 preferencesProvider) {
        return new GetAddressDistrictsUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // providers.Provider2
    public GetAddressDistrictsUseCase get() {
        // Repository provider is read first, then preferences; a wrong-typed value throws
        // ClassCastException at the cast.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
