/*
 * Builds GetAddressProvincesUseCase objects for injection from a ProfileRepository provider and a
 * ClientPreferences provider. A factory is obtained through one of the create methods, and get()
 * then resolves both dependencies and hands them to newInstance. Since the factory caches nothing,
 * repeated get() calls each yield a separate use case.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetAddressProvincesUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetAddressProvincesUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetAddressProvincesUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetAddressProvincesUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetAddressProvincesUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetAddressProvincesUseCase(profileRepository, clientPreferences);
    }

    /**
     * Stores the given providers unchanged and calls neither, so resolving dependencies waits
     * until the factory's own get() runs.
     */
    public static GetAddressProvincesUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetAddressProvincesUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetAddressProvincesUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
