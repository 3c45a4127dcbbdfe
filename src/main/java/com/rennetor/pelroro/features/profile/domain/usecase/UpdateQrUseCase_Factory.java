/*
 * Creates UpdateQrUseCase objects for Dagger. Two providers are stored at construction time. Every
 * get() call resolves a ProfileRepository and a ClientPreferences from them and passes them to the
 * use case constructor through newInstance. The Lazy form of create runs each Lazy through d_2.a
 * before handing the results to the constructor.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class UpdateQrUseCase_Factory implements Provider {
    /**
     * Must produce a ProfileRepository, because get() casts its result to that type.
     */
    private final Provider profileRepositoryProvider;
    /**
     * Must produce a ClientPreferences.
     */
    private final Provider preferencesProvider;

    public UpdateQrUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * The repository argument comes first, the same as in the Provider overload.
     */
    public static UpdateQrUseCase_Factory create(Lazy profileRepositoryProvider, Lazy preferencesProvider) {
        return new UpdateQrUseCase_Factory(d_2.a(profileRepositoryProvider), d_2.a(preferencesProvider));
    }

    /**
     * Static entry point for building the use case when both dependencies are already available.
     */
    public static UpdateQrUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new UpdateQrUseCase(profileRepository, clientPreferences);
    }

    /**
     * Both arguments are untyped Provider, so swapped arguments compile. They only fail at get(),
     * with a ClassCastException.
     */
    public static UpdateQrUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new UpdateQrUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public UpdateQrUseCase get() {
        // Returns a new UpdateQrUseCase on each call. The repository provider is queried first.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
