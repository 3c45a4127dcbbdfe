/*
 * Supplies GetCustomerUseCase instances to dependency injection from two providers, one for the
 * ProfileRepository and one for ClientPreferences. Callers build the factory via a create overload
 * and then call get(), which reads both providers and builds the use case through newInstance.
 * Every get() returns a newly constructed object.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetCustomerUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetCustomerUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each Lazy passes through d_2.a before storage, so the factory always holds Provider values
     * whichever overload built it.
     */
    public static GetCustomerUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetCustomerUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetCustomerUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetCustomerUseCase(profileRepository, clientPreferences);
    }

    public static GetCustomerUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetCustomerUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetCustomerUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
