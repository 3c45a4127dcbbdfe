/*
 * Dagger factory for GetPudoActiveUseCase that keeps one provider for the
 * ClickAndCollectRepository and one for ClientPreferences. Each get call takes a value from both
 * and builds a new use case through newInstance. create accepts either raw Provider arguments or
 * javax.inject ones.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetPudoActiveUseCase_Factory implements Provider {
    private final Provider clickAndCollectRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Holds the providers without calling them, so nothing is resolved until get runs.
     */
    public GetPudoActiveUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetPudoActiveUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoActiveUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    public static GetPudoActiveUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoActiveUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetPudoActiveUseCase get() {
        // The repository provider is asked first, then the preferences provider; each result is
        // cast, and a value of the wrong type throws ClassCastException.
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Passes each javax.inject.Provider argument through Providers.asDaggerProvider before storing it.
     */
    public static GetPudoActiveUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetPudoActiveUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
