/*
 * Dagger factory for GetPudoDistrictUseCase that stores a ClickAndCollectRepository provider and a
 * ClientPreferences provider. Every get reads both providers, casts the results and passes them to
 * newInstance, so each call returns a new use case. The two create overloads differ only in the
 * provider type they accept.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetPudoDistrictUseCase_Factory implements Provider {
    /**
     * Read lazily in get, never in the constructor or in create.
     */
    private final Provider clickAndCollectRepositoryProvider;
    private final Provider preferencesProvider;

    public GetPudoDistrictUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Keeps the given providers as they are, with no wrapping.
     */
    public static GetPudoDistrictUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoDistrictUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    public static GetPudoDistrictUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoDistrictUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetPudoDistrictUseCase get() {
        // A provider returning the wrong type fails here with ClassCastException; the repository
        // is fetched and cast before the preferences provider is called.
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Passes each javax.inject.Provider argument through Providers.asDaggerProvider before delegating to the constructor.
     */
    public static GetPudoDistrictUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetPudoDistrictUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
