package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for GetPudoProvincesUseCase, backed by a repository provider and a preferences
 * provider.
 */
public final class GetPudoProvincesUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetPudoProvincesUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetPudoProvincesUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new GetPudoProvincesUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Constructs the use case directly from the supplied instances.
     */
    public static GetPudoProvincesUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoProvincesUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * Each call queries both providers again, repository first, and returns a new use case. A
     * mismatched type throws ClassCastException.
     */
    @Override // inject.Provider2
    public GetPudoProvincesUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each Provider argument is passed through d_2.a, keeping the fields the same as in the other
     * overload.
     */
    public static GetPudoProvincesUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoProvincesUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
