/*
 * Creates GetEmailVerificationUseCase instances for injection by pairing a ProfileRepository with
 * ClientPreferences, both drawn from stored providers. Either create method returns the factory.
 * On each get() the providers are queried in turn and their results go to newInstance, which
 * constructs a new use case every time.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetEmailVerificationUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetEmailVerificationUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetEmailVerificationUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetEmailVerificationUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetEmailVerificationUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetEmailVerificationUseCase(profileRepository, clientPreferences);
    }

    public static GetEmailVerificationUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetEmailVerificationUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetEmailVerificationUseCase get() {
        // Both providers are raw types, so their values are cast here, and a mismatched type
        // surfaces as ClassCastException when get() is first called rather than when the factory
        // is built.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
