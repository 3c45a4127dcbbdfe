package com.rennetor.pelroro.features.profile.domain.usecase;

import app.di.ClientPreferences;

import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import inject.Provider2;


import javax.inject.Provider;
import com.bumptech.glide.d_2;

public final class DeletePelroroAccountUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 profileRepositoryProvider;

    /**
     * The repository provider comes first and preferences second, and both create overloads pass
     * them in that order.
     */
    public DeletePelroroAccountUseCase_Factory(Provider2 profileRepositoryProvider, Provider2 preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Takes Provider providers and passes each through I_2.a, because the constructor accepts only Provider2.
     */
    public static DeletePelroroAccountUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new DeletePelroroAccountUseCase_Factory(d_2.a(profileRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static DeletePelroroAccountUseCase newInstance(ProfileRepository profileRepository, ClientPreferences preferences) {
        return new DeletePelroroAccountUseCase(profileRepository, preferences);
    }

    public static DeletePelroroAccountUseCase_Factory create(Provider2 profileRepositoryProvider, Provider2 preferencesProvider) {
        return new DeletePelroroAccountUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override
    public DeletePelroroAccountUseCase get() {
        // Builds a new use case on every call, reading both providers again each time; nothing is
        // cached here.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
