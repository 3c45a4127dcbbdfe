package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for PutBillingAddressUseCase. Like the other checkout address factories, it takes a
 * click-and-collect repository and preferences.
 */
public final class PutBillingAddressUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public PutBillingAddressUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PutBillingAddressUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new PutBillingAddressUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Builds the use case from explicit dependencies without going through the providers.
     */
    public static PutBillingAddressUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new PutBillingAddressUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * The repository is fetched before the preferences, and each call returns a new instance. A
     * wrong provider type throws ClassCastException.
     */
    @Override // inject.Provider2
    public PutBillingAddressUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Passes each Provider argument through d_2.a so it matches the Provider2 fields.
     */
    public static PutBillingAddressUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new PutBillingAddressUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
