/*
 * Dagger factory for RegisterUserUseCase: get pulls a RegisterRepository and ClientPreferences
 * from two stored providers and builds a new use case from them. The static create overloads
 * accept either Dagger or javax providers, and newInstance builds one directly from ready values.
 */
package com.rennetor.pelroro.features.register.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.register.domain.RegisterRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class RegisterUserUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider registerRepositoryProvider;

    /**
     * Arguments are the repository first, then the preferences. Swapping them compiles, since both
     * are Provider, but fails with ClassCastException in get().
     */
    public RegisterUserUseCase_Factory(Provider registerRepositoryProvider, Provider preferencesProvider) {
        this.registerRepositoryProvider = registerRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static RegisterUserUseCase_Factory create(Provider registerRepositoryProvider, Provider preferencesProvider) {
        return new RegisterUserUseCase_Factory(registerRepositoryProvider, preferencesProvider);
    }

    /**
     * Bypasses the providers, so the caller supplies already built dependencies.
     */
    public static RegisterUserUseCase newInstance(RegisterRepository registerRepository, ClientPreferences clientPreferences) {
        return new RegisterUserUseCase(registerRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public RegisterUserUseCase get() {
        // Reads the repository provider before the preferences provider and makes a new use case
        // on every call, since nothing is cached.
        return newInstance((RegisterRepository) this.registerRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each javax provider is wrapped separately with asDaggerProvider, keeping the
     * repository-then-preferences order of the constructor.
     */
    public static RegisterUserUseCase_Factory create(javax.inject.Provider registerRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new RegisterUserUseCase_Factory(Providers.asDaggerProvider(registerRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
