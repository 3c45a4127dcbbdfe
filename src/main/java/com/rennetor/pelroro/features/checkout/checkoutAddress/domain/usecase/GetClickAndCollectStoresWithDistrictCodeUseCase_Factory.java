/*
 * Dagger factory that builds GetClickAndCollectStoresWithDistrictCodeUseCase from a
 * ClickAndCollectRepository and ClientPreferences. Both create overloads put the providers into a
 * factory. get takes one value from each provider and passes both to newInstance, which calls the
 * use case constructor. No result is cached, so every get builds a new use case.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetClickAndCollectStoresWithDistrictCodeUseCase_Factory implements Provider {
    /**
     * Read on each get and cast to ClickAndCollectRepository; a provider of another type fails
     * there with ClassCastException.
     */
    private final Provider clickAndCollectRepositoryProvider;
    private final Provider preferencesProvider;

    public GetClickAndCollectStoresWithDistrictCodeUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Stores the providers as given, and nothing is read from them until get.
     */
    public static GetClickAndCollectStoresWithDistrictCodeUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetClickAndCollectStoresWithDistrictCodeUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Lets callers supply both dependencies directly, without going through the providers.
     */
    public static GetClickAndCollectStoresWithDistrictCodeUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetClickAndCollectStoresWithDistrictCodeUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetClickAndCollectStoresWithDistrictCodeUseCase get() {
        // Arguments are evaluated left to right, so the repository provider is queried before the
        // preferences provider.
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Passes each javax.inject.Provider argument through Providers.asDaggerProvider so the fields match those of the Provider overload.
     */
    public static GetClickAndCollectStoresWithDistrictCodeUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetClickAndCollectStoresWithDistrictCodeUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
