/*
 * Delivers GetUserInformationUseCase instances to dependency injection using one provider for the
 * ProfileRepository and one for ClientPreferences. A factory is made by either create method, and
 * each call to get() pulls both dependencies and passes them to newInstance. Because nothing is
 * cached, every get() constructs a new use case.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetUserInformationUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetUserInformationUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetUserInformationUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetUserInformationUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetUserInformationUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetUserInformationUseCase(profileRepository, clientPreferences);
    }

    public static GetUserInformationUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetUserInformationUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetUserInformationUseCase get() {
        // Arguments are evaluated left to right, so the repository provider is always asked before
        // the preferences provider.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
