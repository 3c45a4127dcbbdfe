/*
 * Supplies GetRegisterAgreementsUseCase instances to dependency injection from a ProfileRepository
 * provider and a ClientPreferences provider. A create overload constructs the factory, which
 * stores the two providers and nothing else. When get() runs, both providers are queried and
 * newInstance builds a new use case from their values.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetRegisterAgreementsUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetRegisterAgreementsUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetRegisterAgreementsUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetRegisterAgreementsUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    public static GetRegisterAgreementsUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetRegisterAgreementsUseCase(profileRepository, clientPreferences);
    }

    public static GetRegisterAgreementsUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetRegisterAgreementsUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetRegisterAgreementsUseCase get() {
        // The two dependencies are fetched at call time, not when the factory is built, so a
        // failing provider only throws once get() is called.
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
