package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for PutDeliveryAddressUseCase. It also uses the click-and-collect repository and
 * preferences.
 */
public final class PutDeliveryAddressUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public PutDeliveryAddressUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PutDeliveryAddressUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new PutDeliveryAddressUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Direct construction from ready dependencies, with no provider lookup.
     */
    public static PutDeliveryAddressUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new PutDeliveryAddressUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * The repository provider is queried first, then the preferences provider. Each call yields a
     * new use case, and a mismatched type throws ClassCastException.
     */
    @Override // inject.Provider2
    public PutDeliveryAddressUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each Provider argument goes through d_2.a before reaching the constructor.
     */
    public static PutDeliveryAddressUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new PutDeliveryAddressUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
