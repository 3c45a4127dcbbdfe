package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for GetClickAndCollectStoresWithLocationUseCase. Each get asks both providers again and
 * returns a new use case.
 */
public final class GetClickAndCollectStoresWithLocationUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetClickAndCollectStoresWithLocationUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetClickAndCollectStoresWithLocationUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new GetClickAndCollectStoresWithLocationUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Builds the use case from ready-made dependencies without going through the providers.
     */
    public static GetClickAndCollectStoresWithLocationUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetClickAndCollectStoresWithLocationUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * Arguments are evaluated left to right, so the repository is fetched first. A wrong provider
     * type throws ClassCastException here.
     */
    @Override // inject.Provider2
    public GetClickAndCollectStoresWithLocationUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each Provider argument is passed through d_2.a, so both create overloads end up with the same
     * fields.
     */
    public static GetClickAndCollectStoresWithLocationUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetClickAndCollectStoresWithLocationUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
