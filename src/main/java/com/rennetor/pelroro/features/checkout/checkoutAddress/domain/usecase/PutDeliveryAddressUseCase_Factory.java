/*
 * Builds PutDeliveryAddressUseCase for Dagger from two providers, one yielding a
 * ClickAndCollectRepository and one yielding ClientPreferences. The providers are stored at
 * construction and read only in get. get passes both values to newInstance and so creates a new
 * use case on every call.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class PutDeliveryAddressUseCase_Factory implements Provider {
    /**
     * Cast to ClickAndCollectRepository in get, throwing ClassCastException on a wrong type.
     */
    private final Provider clickAndCollectRepositoryProvider;
    private final Provider preferencesProvider;

    public PutDeliveryAddressUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Stores the raw providers unchanged, unlike the javax.inject overload, which wraps them.
     */
    public static PutDeliveryAddressUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new PutDeliveryAddressUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    public static PutDeliveryAddressUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        // Direct construction that needs no providers.
        return new PutDeliveryAddressUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public PutDeliveryAddressUseCase get() {
        // The repository provider is queried before the preferences provider.
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each javax.inject.Provider argument goes through Providers.asDaggerProvider before reaching the constructor.
     */
    public static PutDeliveryAddressUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new PutDeliveryAddressUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
