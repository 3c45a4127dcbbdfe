/*
 * Creates GetAddressDistrictsUseCase objects for injection by combining a ProfileRepository and
 * ClientPreferences, each read from its own provider. The factory is set up once through a create
 * overload, and nothing is resolved until get() runs. Each get() then reads both providers and
 * constructs a fresh use case through newInstance.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetAddressDistrictsUseCase_Factory implements Provider {
    /**
     * Fields are declared in the opposite order to the constructor parameters, which take the
     * repository provider first; both create overloads keep that repository-first order.
     */
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetAddressDistrictsUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each Lazy is adapted through d_2.a before storage; argument order matches the Provider
     * overload.
     */
    public static GetAddressDistrictsUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetAddressDistrictsUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetAddressDistrictsUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetAddressDistrictsUseCase(profileRepository, clientPreferences);
    }

    public static GetAddressDistrictsUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetAddressDistrictsUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetAddressDistrictsUseCase get() {
        // The repository is fetched before the preferences because Java evaluates arguments left
        // to right.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
