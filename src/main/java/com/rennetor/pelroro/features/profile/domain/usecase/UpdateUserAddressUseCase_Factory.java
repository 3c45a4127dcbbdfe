/*
 * Creates UpdateUserAddressUseCase objects for Dagger from two providers held in final fields. On
 * every get() call it takes a ProfileRepository and a ClientPreferences, casts them, and passes
 * them in that order to the constructor through newInstance. The Lazy overload of create runs each
 * argument through d_2.a before building the factory.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class UpdateUserAddressUseCase_Factory implements Provider {
    /**
     * Must produce a ProfileRepository, because get() casts its result.
     */
    private final Provider profileRepositoryProvider;
    /**
     * Must produce a ClientPreferences.
     */
    private final Provider preferencesProvider;

    public UpdateUserAddressUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Takes the repository first and the preferences second, the same as the constructor.
     */
    public static UpdateUserAddressUseCase_Factory create(Lazy profileRepositoryProvider, Lazy preferencesProvider) {
        return new UpdateUserAddressUseCase_Factory(d_2.a(profileRepositoryProvider), d_2.a(preferencesProvider));
    }

    /**
     * Static, so callers holding both dependencies can build the use case without providers.
     */
    public static UpdateUserAddressUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new UpdateUserAddressUseCase(profileRepository, clientPreferences);
    }

    /**
     * Both arguments are untyped Provider, so passing them in the wrong order compiles. It only
     * fails at get(), with a ClassCastException.
     */
    public static UpdateUserAddressUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new UpdateUserAddressUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public UpdateUserAddressUseCase get() {
        // Each call builds a new UpdateUserAddressUseCase from fresh provider lookups.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
