package com.rennetor.pelroro.features.register.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.register.domain.RegisterRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Dependency provider that builds a new RegisterUserUseCase on every get(). The repository and
 * preferences are fetched again on each call, and the result is never cached.
 */
public final class RegisterUserUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 registerRepositoryProvider;

    /**
     * Arguments are the repository first, then the preferences. Swapping them compiles, since both
     * are Provider2, but fails with ClassCastException in get().
     */
    public RegisterUserUseCase_Factory(Provider2 registerRepositoryProvider, Provider2 preferencesProvider) {
        this.registerRepositoryProvider = registerRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static RegisterUserUseCase_Factory create(Provider2 registerRepositoryProvider, Provider2 preferencesProvider) {
        return new RegisterUserUseCase_Factory(registerRepositoryProvider, preferencesProvider);
    }

    public static RegisterUserUseCase newInstance(RegisterRepository registerRepository, ClientPreferences clientPreferences) {
        return new RegisterUserUseCase(registerRepository, clientPreferences);
    }

    @Override // provider.Provider2
    public RegisterUserUseCase get() {
        // The casts require the providers to yield RegisterRepository and ClientPreferences, in
        // this order.
        return newInstance((RegisterRepository) this.registerRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static RegisterUserUseCase_Factory create(Provider registerRepositoryProvider, Provider preferencesProvider) {
        return new RegisterUserUseCase_Factory(d_2.a(registerRepositoryProvider), d_2.a(preferencesProvider));
    }
}
