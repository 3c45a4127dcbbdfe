/*
 * Makes GetProfileSettingsUseCase instances for injection from two providers, one supplying the
 * ProfileRepository and one supplying ClientPreferences. Either create overload builds the
 * factory, and get() later resolves both dependencies and passes them to newInstance. No result is
 * kept between calls, so every get() yields a new use case.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetProfileSettingsUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetProfileSettingsUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetProfileSettingsUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetProfileSettingsUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetProfileSettingsUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetProfileSettingsUseCase(profileRepository, clientPreferences);
    }

    /**
     * Keeps the parameter order of the constructor, repository provider first, which is the
     * reverse of the field declaration order.
     */
    public static GetProfileSettingsUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetProfileSettingsUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetProfileSettingsUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
