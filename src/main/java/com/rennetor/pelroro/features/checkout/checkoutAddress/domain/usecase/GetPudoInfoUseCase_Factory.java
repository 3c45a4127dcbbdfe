package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for GetPudoInfoUseCase. Every get yields a new use case.
 */
public final class GetPudoInfoUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetPudoInfoUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetPudoInfoUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new GetPudoInfoUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Builds the use case from the given dependencies without any providers.
     */
    public static GetPudoInfoUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoInfoUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * The repository is read first, then the preferences. A provider of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override // inject.Provider2
    public GetPudoInfoUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Sends each Provider argument through d_2.a so it can be stored as a Provider2.
     */
    public static GetPudoInfoUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoInfoUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
