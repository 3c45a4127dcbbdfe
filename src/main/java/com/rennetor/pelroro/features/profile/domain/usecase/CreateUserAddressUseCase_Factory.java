/*
 * Supplies CreateUserAddressUseCase instances for dependency injection from two providers, one
 * yielding a ProfileRepository and one yielding ClientPreferences. A factory comes from either
 * create overload, and get() then asks each provider for its value and hands both to newInstance.
 * The factory keeps no built object, so every get() constructs a new use case.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class CreateUserAddressUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public CreateUserAddressUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CreateUserAddressUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new CreateUserAddressUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static CreateUserAddressUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new CreateUserAddressUseCase(profileRepository, clientPreferences);
    }

    public static CreateUserAddressUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new CreateUserAddressUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public CreateUserAddressUseCase get() {
        // The providers are untyped, so one that returns the wrong type fails here with
        // ClassCastException.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
