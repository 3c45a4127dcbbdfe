/*
 * Dagger factory for UpdateCustomerUseCase: get obtains a RegisterRepository and ClientPreferences
 * from two stored providers and returns a newly built use case. Static create methods accept javax
 * or Dagger providers, and newInstance constructs one directly from given values.
 */
package com.rennetor.pelroro.features.register.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.register.domain.RegisterRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class UpdateCustomerUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider registerRepositoryProvider;

    /**
     * Arguments are the repository first, then the preferences. Both are Provider, so a swapped
     * pair compiles and only fails in get() with ClassCastException.
     */
    public UpdateCustomerUseCase_Factory(Provider registerRepositoryProvider, Provider preferencesProvider) {
        this.registerRepositoryProvider = registerRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Converts both javax providers with asDaggerProvider, keeping the repository before the
     * preferences as the constructor expects.
     */
    public static UpdateCustomerUseCase_Factory create(javax.inject.Provider registerRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new UpdateCustomerUseCase_Factory(Providers.asDaggerProvider(registerRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Direct construction without providers, for callers that already hold both dependencies.
     */
    public static UpdateCustomerUseCase newInstance(RegisterRepository registerRepository, ClientPreferences clientPreferences) {
        return new UpdateCustomerUseCase(registerRepository, clientPreferences);
    }

    public static UpdateCustomerUseCase_Factory create(Provider registerRepositoryProvider, Provider preferencesProvider) {
        return new UpdateCustomerUseCase_Factory(registerRepositoryProvider, preferencesProvider);
    }

    @Override // dagger.internal.Provider
    public UpdateCustomerUseCase get() {
        // The repository provider is read before the preferences provider; a new use case results
        // from each call because nothing is stored.
        return newInstance((RegisterRepository) this.registerRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
