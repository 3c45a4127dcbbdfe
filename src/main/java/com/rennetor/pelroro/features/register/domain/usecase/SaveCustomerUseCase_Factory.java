/*
 * Dagger factory for SaveCustomerUseCase: each get call resolves a RegisterRepository and
 * ClientPreferences from the two stored providers and constructs a new use case with them. The
 * create overloads take Dagger or javax providers in the same order, and newInstance works from
 * values already in hand.
 */
package com.rennetor.pelroro.features.register.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.register.domain.RegisterRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class SaveCustomerUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider registerRepositoryProvider;

    /**
     * Arguments are the repository first, then the preferences. Both are Provider, so a swapped
     * pair compiles and only fails in get() with ClassCastException.
     */
    public SaveCustomerUseCase_Factory(Provider registerRepositoryProvider, Provider preferencesProvider) {
        this.registerRepositoryProvider = registerRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SaveCustomerUseCase_Factory create(Provider registerRepositoryProvider, Provider preferencesProvider) {
        return new SaveCustomerUseCase_Factory(registerRepositoryProvider, preferencesProvider);
    }

    /**
     * Takes finished dependencies, so no provider is consulted.
     */
    public static SaveCustomerUseCase newInstance(RegisterRepository registerRepository, ClientPreferences clientPreferences) {
        return new SaveCustomerUseCase(registerRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public SaveCustomerUseCase get() {
        // No instance is kept, so each call queries both providers, repository first, and returns
        // a separate use case.
        return newInstance((RegisterRepository) this.registerRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static SaveCustomerUseCase_Factory create(javax.inject.Provider registerRepositoryProvider, javax.inject.Provider preferencesProvider) {
        // Wraps each javax provider on its own through asDaggerProvider before delegating to the
        // constructor in the same argument order.
        return new SaveCustomerUseCase_Factory(Providers.asDaggerProvider(registerRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
