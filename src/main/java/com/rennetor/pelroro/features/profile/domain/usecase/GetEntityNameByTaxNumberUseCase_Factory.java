/*
 * Produces GetEntityNameByTaxNumberUseCase objects for dependency injection from a
 * ProfileRepository provider and a ClientPreferences provider. The factory is created through a
 * create overload and holds only those two providers. Each get() resolves both and passes them to
 * newInstance, so callers receive a fresh use case per call.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetEntityNameByTaxNumberUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public GetEntityNameByTaxNumberUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetEntityNameByTaxNumberUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new GetEntityNameByTaxNumberUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    /**
     * Direct construction path for callers holding both dependencies, for example in tests; it
     * skips both providers entirely.
     */
    public static GetEntityNameByTaxNumberUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new GetEntityNameByTaxNumberUseCase(profileRepository, clientPreferences);
    }

    public static GetEntityNameByTaxNumberUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new GetEntityNameByTaxNumberUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public GetEntityNameByTaxNumberUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
