/*
 * Dagger factory that builds a GetHomeBannersUseCase from a home repository and client
 * preferences, pulling each dependency from its provider at the moment get is called.
 */
package com.rennetor.pelroro.features.home.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.home.domain.HomeRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetHomeBannersUseCase_Factory implements Provider {
    /**
     * These are raw providers, so get must cast their results, and a wrongly bound type fails with
     * ClassCastException there.
     */
    private final Provider homeRepositoryProvider;
    private final Provider preferencesProvider;

    public GetHomeBannersUseCase_Factory(Provider homeRepositoryProvider, Provider preferencesProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload passes each argument through Providers.asDaggerProvider first; the Provider overload below wraps the
     * providers unchanged.
     */
    public static GetHomeBannersUseCase_Factory create(javax.inject.Provider homeRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetHomeBannersUseCase_Factory(Providers.asDaggerProvider(homeRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Static construction path used by get, and callable directly when both dependencies are
     * already in hand.
     */
    public static GetHomeBannersUseCase newInstance(HomeRepository homeRepository, ClientPreferences clientPreferences) {
        return new GetHomeBannersUseCase(homeRepository, clientPreferences);
    }

    @Override
    public GetHomeBannersUseCase get() {
        // Asks both providers again on every call and creates a new use case each time, so this
        // factory caches nothing itself.
        return newInstance((HomeRepository) this.homeRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static GetHomeBannersUseCase_Factory create(Provider homeRepositoryProvider, Provider preferencesProvider) {
        return new GetHomeBannersUseCase_Factory(homeRepositoryProvider, preferencesProvider);
    }
}
