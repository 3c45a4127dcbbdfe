package com.rennetor.pelroro.features.register.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.register.domain.RegisterRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Dependency provider that builds a new SaveCustomerUseCase on every get(). Both dependencies are
 * fetched again on each call, and nothing is cached between calls.
 */
public final class SaveCustomerUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 registerRepositoryProvider;

    /**
     * Arguments are the repository first, then the preferences. Both are Provider2, so a swapped
     * pair compiles and only fails in get() with ClassCastException.
     */
    public SaveCustomerUseCase_Factory(Provider2 registerRepositoryProvider, Provider2 preferencesProvider) {
        this.registerRepositoryProvider = registerRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SaveCustomerUseCase_Factory create(Provider2 registerRepositoryProvider, Provider2 preferencesProvider) {
        return new SaveCustomerUseCase_Factory(registerRepositoryProvider, preferencesProvider);
    }

    public static SaveCustomerUseCase newInstance(RegisterRepository registerRepository, ClientPreferences clientPreferences) {
        return new SaveCustomerUseCase(registerRepository, clientPreferences);
    }

    @Override // provider.Provider2
    public SaveCustomerUseCase get() {
        // The casts require the providers to yield RegisterRepository and ClientPreferences, in
        // this order.
        return newInstance((RegisterRepository) this.registerRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static SaveCustomerUseCase_Factory create(Provider registerRepositoryProvider, Provider preferencesProvider) {
        return new SaveCustomerUseCase_Factory(d_2.a(registerRepositoryProvider), d_2.a(preferencesProvider));
    }
}
