/*
 * Makes DeleteUserAddressUseCase instances from a ProfileRepository provider and a
 * ClientPreferences provider held in final fields. The factory is built by either create overload
 * or the public constructor. Later calls to get() read both providers and forward the values to
 * newInstance, so every call returns a newly constructed use case.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.profile.domain.ProfileRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class DeleteUserAddressUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider profileRepositoryProvider;

    public DeleteUserAddressUseCase_Factory(Provider profileRepositoryProvider, Provider preferencesProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static DeleteUserAddressUseCase_Factory create(Lazy profileRepositoryLazy, Lazy preferencesLazy) {
        return new DeleteUserAddressUseCase_Factory(d_2.a(profileRepositoryLazy), d_2.a(preferencesLazy));
    }

    /**
     * Lets a caller that already holds both dependencies build the use case directly, without
     * providers; get() routes through this same method.
     */
    public static DeleteUserAddressUseCase newInstance(ProfileRepository profileRepository, ClientPreferences clientPreferences) {
        return new DeleteUserAddressUseCase(profileRepository, clientPreferences);
    }

    public static DeleteUserAddressUseCase_Factory create(Provider profileRepositoryProvider, Provider preferencesProvider) {
        return new DeleteUserAddressUseCase_Factory(profileRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public DeleteUserAddressUseCase get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
