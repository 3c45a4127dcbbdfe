package com.rennetor.pelroro.features.register.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.register.domain.RegisterRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Dependency provider that builds a new UpdateCustomerUseCase on every get(). Both dependencies
 * are fetched again on each call, and nothing is cached between calls.
 */
public final class UpdateCustomerUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 registerRepositoryProvider;

    /**
     * Arguments are the repository first, then the preferences. Both are Provider2, so a swapped
     * pair compiles and only fails in get() with ClassCastException.
     */
    public UpdateCustomerUseCase_Factory(Provider2 registerRepositoryProvider, Provider2 preferencesProvider) {
        this.registerRepositoryProvider = registerRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static UpdateCustomerUseCase_Factory create(Provider registerRepositoryProvider, Provider preferencesProvider) {
        return new UpdateCustomerUseCase_Factory(d_2.a(registerRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static UpdateCustomerUseCase newInstance(RegisterRepository registerRepository, ClientPreferences clientPreferences) {
        return new UpdateCustomerUseCase(registerRepository, clientPreferences);
    }

    public static UpdateCustomerUseCase_Factory create(Provider2 registerRepositoryProvider, Provider2 preferencesProvider) {
        return new UpdateCustomerUseCase_Factory(registerRepositoryProvider, preferencesProvider);
    }

    @Override // provider.Provider2
    public UpdateCustomerUseCase get() {
        // The casts require the providers to yield RegisterRepository and ClientPreferences, in
        // this order.
        return newInstance((RegisterRepository) this.registerRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
