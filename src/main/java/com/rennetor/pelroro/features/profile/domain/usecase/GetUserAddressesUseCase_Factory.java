/*
 * Builds GetUserAddressesUseCase objects for injection, taking a ProfileRepository and
 * ClientPreferences from two stored providers. The factory comes from either create overload or
 * the public constructor. Each get() resolves both dependencies and forwards them to newInstance,
 * so separate calls return separate use case objects.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetUserAddressesUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetUserAddressesUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload accepts Lazy handles and converts each with d_2.a, then shares the
     * Provider-based constructor with the other create.
     */
    public static GetUserAddressesUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetUserAddressesUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetUserAddressesUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetUserAddressesUseCase(profileRepository, clientPreferences);
    }

    public static GetUserAddressesUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetUserAddressesUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetUserAddressesUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
