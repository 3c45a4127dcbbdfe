package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Each get() creates a separate GetUserAddressesUseCase; no instance is reused.
 */
public final class GetUserAddressesUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 profileRepositoryProvider;

    /**
     * Takes the repository first and preferences second, the reverse of the field declaration
     * order.
     */
    public GetUserAddressesUseCase_Factory(Provider2 profileRepositoryProvider, Provider2 preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetUserAddressesUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetUserAddressesUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetUserAddressesUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetUserAddressesUseCase(profileRepository, clientPreferences);
    }

    public static GetUserAddressesUseCase_Factory create(Provider2 profileRepositoryProvider, Provider2 preferencesProvider) {
        return new GetUserAddressesUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // providers.Provider2
    public GetUserAddressesUseCase get() {
        // Both providers are consulted on every call; swapped arguments compile and throw
        // ClassCastException here.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
