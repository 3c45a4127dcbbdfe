package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for GetClickAndCollectStoresWithDistrictCodeUseCase. It builds a new use case from a
 * ClickAndCollectRepository and ClientPreferences on every get.
 */
public final class GetClickAndCollectStoresWithDistrictCodeUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetClickAndCollectStoresWithDistrictCodeUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetClickAndCollectStoresWithDistrictCodeUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new GetClickAndCollectStoresWithDistrictCodeUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Builds the use case directly from the given instances, with no providers involved.
     */
    public static GetClickAndCollectStoresWithDistrictCodeUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetClickAndCollectStoresWithDistrictCodeUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * The repository provider is read before the preferences provider. A provider returning the
     * wrong type fails with ClassCastException.
     */
    @Override // inject.Provider2
    public GetClickAndCollectStoresWithDistrictCodeUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Passes each Provider argument through d_2.a so the fields match those of the Provider2 overload.
     */
    public static GetClickAndCollectStoresWithDistrictCodeUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetClickAndCollectStoresWithDistrictCodeUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
