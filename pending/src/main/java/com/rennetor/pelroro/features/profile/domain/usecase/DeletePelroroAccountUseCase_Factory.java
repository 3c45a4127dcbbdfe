package com.rennetor.pelroro.features.profile.domain.usecase;

import b7.o_2;

import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import ob.c_2;

import v3.I_2;

import xb.a_2;

public final class DeletePelroroAccountUseCase_Factory implements c_2 {
    private final c_2 preferencesProvider;
    private final c_2 profileRepositoryProvider;

    /**
     * The repository provider comes first and preferences second, and both create overloads pass
     * them in that order.
     */
    public DeletePelroroAccountUseCase_Factory(c_2 profileRepositoryProvider, c_2 preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Takes a_2 providers and passes each through I_2.a, because the constructor accepts only c_2.
     */
    public static DeletePelroroAccountUseCase_Factory create(a_2 profileRepositoryProvider, a_2 preferencesProvider) {
        return new DeletePelroroAccountUseCase_Factory(I_2.a(profileRepositoryProvider), I_2.a(preferencesProvider));
    }

    public static DeletePelroroAccountUseCase newInstance(ProfileRepository profileRepository, o_2 preferences) {
        return new DeletePelroroAccountUseCase(profileRepository, preferences);
    }

    public static DeletePelroroAccountUseCase_Factory create(c_2 profileRepositoryProvider, c_2 preferencesProvider) {
        return new DeletePelroroAccountUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override
    public DeletePelroroAccountUseCase get() {
        // Builds a new use case on every call, reading both providers again each time; nothing is
        // cached here.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (o_2) this.preferencesProvider.get());
    }
}
