package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for GetPudoDistrictUseCase, built from a repository provider and a preferences
 * provider.
 */
public final class GetPudoDistrictUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetPudoDistrictUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetPudoDistrictUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new GetPudoDistrictUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Creates the use case straight from the supplied repository and preferences.
     */
    public static GetPudoDistrictUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoDistrictUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * Reads both providers on each call, repository first, and casts the results. A wrong type
     * throws ClassCastException.
     */
    @Override // inject.Provider2
    public GetPudoDistrictUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Passes each Provider argument through d_2.a before delegating to the constructor.
     */
    public static GetPudoDistrictUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoDistrictUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
