/*
 * Creates UpdatePasswordUseCase objects for Dagger from two stored providers, one for a
 * ProfileRepository and one for ClientPreferences. get() resolves both, casts them and passes them
 * in that order to the constructor through newInstance. create(Lazy, Lazy) runs each argument
 * through d_2.a first. create(Provider, Provider) passes its arguments straight to the
 * constructor.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class UpdatePasswordUseCase_Factory implements Provider {
    /**
     * Must produce a ProfileRepository, because get() casts its result.
     */
    private final Provider profileRepositoryProvider;
    /**
     * Must produce a ClientPreferences.
     */
    private final Provider preferencesProvider;

    public UpdatePasswordUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * The parameter order matches the other overload: repository first, preferences second.
     */
    public static UpdatePasswordUseCase_Factory create(Lazy profileRepositoryProvider, Lazy preferencesProvider) {
        return new UpdatePasswordUseCase_Factory(d_2.a(profileRepositoryProvider), d_2.a(preferencesProvider));
    }

    /**
     * Static, so a use case can be built from dependencies already in hand, for example in a test.
     */
    public static UpdatePasswordUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new UpdatePasswordUseCase(profileRepository, clientPreferences);
    }

    /**
     * Both arguments are untyped Provider, so passing them in the wrong order compiles. It only
     * fails when get() casts them.
     */
    public static UpdatePasswordUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new UpdatePasswordUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public UpdatePasswordUseCase get() {
        // Each call gives a separate UpdatePasswordUseCase, built from fresh provider lookups.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
