/*
 * Delivers GetAddressNeighborhoodsUseCase instances to dependency injection, using one provider
 * for the ProfileRepository and one for ClientPreferences. Either create overload yields the
 * factory, which only stores the two providers. Calling get() resolves both dependencies and
 * passes them to newInstance, giving a new use case object each time.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetAddressNeighborhoodsUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetAddressNeighborhoodsUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetAddressNeighborhoodsUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetAddressNeighborhoodsUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetAddressNeighborhoodsUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetAddressNeighborhoodsUseCase(profileRepository, clientPreferences);
    }

    public static GetAddressNeighborhoodsUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetAddressNeighborhoodsUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetAddressNeighborhoodsUseCase get() {
        // Calls get() on both providers on every invocation; whether they return shared or new
        // dependencies is decided by those providers.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
