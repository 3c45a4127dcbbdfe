package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for GetPudoActiveUseCase, backed by a repository provider and a preferences provider.
 */
public final class GetPudoActiveUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetPudoActiveUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetPudoActiveUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new GetPudoActiveUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Direct construction path that takes the dependencies as given.
     */
    public static GetPudoActiveUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoActiveUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * Both providers are queried on every call, so each call returns a separate use case. A wrong
     * provider type throws ClassCastException.
     */
    @Override // inject.Provider2
    public GetPudoActiveUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Passes each Provider argument through d_2.a before storing it.
     */
    public static GetPudoActiveUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoActiveUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
