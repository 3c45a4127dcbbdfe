/*
 * Creates UpdateTwoFactorVerificationUseCase objects for Dagger. The factory stores a provider for
 * a ProfileRepository and one for ClientPreferences. Each get() call resolves both and passes
 * them, repository first, to the constructor through newInstance. The Lazy overload of create runs
 * its arguments through d_2.a before the constructor keeps them. The Provider overload keeps them
 * unchanged.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class UpdateTwoFactorVerificationUseCase_Factory implements Provider {
    /**
     * Must produce a ProfileRepository, because get() casts its value.
     */
    private final Provider profileRepositoryProvider;
    /**
     * Must produce a ClientPreferences.
     */
    private final Provider preferencesProvider;

    public UpdateTwoFactorVerificationUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Same argument order as the Provider overload: repository, then preferences.
     */
    public static UpdateTwoFactorVerificationUseCase_Factory create(Lazy profileRepositoryProvider, Lazy preferencesProvider) {
        return new UpdateTwoFactorVerificationUseCase_Factory(d_2.a(profileRepositoryProvider), d_2.a(preferencesProvider));
    }

    /**
     * Static, so the use case can be built directly from existing dependencies without going
     * through the providers.
     */
    public static UpdateTwoFactorVerificationUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new UpdateTwoFactorVerificationUseCase(profileRepository, clientPreferences);
    }

    /**
     * Both arguments are untyped Provider, so swapped arguments compile. They only fail when
     * get() casts them, with a ClassCastException.
     */
    public static UpdateTwoFactorVerificationUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new UpdateTwoFactorVerificationUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public UpdateTwoFactorVerificationUseCase get() {
        // Each call gives a new use case, built from whatever the two providers return at that
        // moment.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
