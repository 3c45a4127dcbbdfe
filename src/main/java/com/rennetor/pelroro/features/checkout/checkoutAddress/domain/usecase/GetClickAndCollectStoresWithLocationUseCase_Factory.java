/*
 * Provides GetClickAndCollectStoresWithLocationUseCase instances for Dagger, built from a
 * ClickAndCollectRepository provider and a ClientPreferences provider. create stores the
 * providers, and get reads one value from each and hands them to newInstance. newInstance calls
 * the use case constructor, so each get returns a new use case.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetClickAndCollectStoresWithLocationUseCase_Factory implements Provider {
    /**
     * Cast to ClickAndCollectRepository on every get, so a wrong type shows up as a
     * ClassCastException only then, not at construction.
     */
    private final Provider clickAndCollectRepositoryProvider;
    /**
     * Cast to ClientPreferences in get, after the repository has been obtained.
     */
    private final Provider preferencesProvider;

    public GetClickAndCollectStoresWithLocationUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetClickAndCollectStoresWithLocationUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetClickAndCollectStoresWithLocationUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Static path for callers that already hold both dependencies and need no providers.
     */
    public static GetClickAndCollectStoresWithLocationUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetClickAndCollectStoresWithLocationUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetClickAndCollectStoresWithLocationUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each javax.inject.Provider argument is passed through Providers.asDaggerProvider, so both create overloads end up with the same
     * fields.
     */
    public static GetClickAndCollectStoresWithLocationUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetClickAndCollectStoresWithLocationUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
