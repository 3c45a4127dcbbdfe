/*
 * Creates SendOtpUseCase objects for Dagger. The factory keeps one provider for a
 * ProfileRepository and one for ClientPreferences. Each get() call pulls one value from each,
 * casts it, and passes both to the use case constructor. The Lazy overload of create runs both
 * arguments through d_2.a before the constructor stores them.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class SendOtpUseCase_Factory implements Provider {
    /**
     * Must produce a ProfileRepository. Here the repository comes first, before the preferences.
     */
    private final Provider profileRepositoryProvider;
    /**
     * Must produce a ClientPreferences, because get() casts its value to that type.
     */
    private final Provider preferencesProvider;

    public SendOtpUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SendOtpUseCase_Factory create(Lazy profileRepositoryProvider, Lazy preferencesProvider) {
        return new SendOtpUseCase_Factory(d_2.a(profileRepositoryProvider), d_2.a(preferencesProvider));
    }

    /**
     * Static, so callers that already hold both dependencies can skip the providers.
     */
    public static SendOtpUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new SendOtpUseCase(profileRepository, clientPreferences);
    }

    /**
     * Both parameters are untyped Provider, so the wrong order compiles. It only fails at get(),
     * with a ClassCastException.
     */
    public static SendOtpUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new SendOtpUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public SendOtpUseCase get() {
        // Each call queries both providers again and returns a newly built SendOtpUseCase, not a
        // cached one.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
