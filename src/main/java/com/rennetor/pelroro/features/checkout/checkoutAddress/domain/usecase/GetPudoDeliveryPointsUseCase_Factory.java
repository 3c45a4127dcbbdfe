package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Provider for GetPudoDeliveryPointsUseCase. It shares the repository-plus-preferences shape of
 * the other checkout address factories.
 */
public final class GetPudoDeliveryPointsUseCase_Factory implements Provider2 {
    private final Provider2 clickAndCollectRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetPudoDeliveryPointsUseCase_Factory(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetPudoDeliveryPointsUseCase_Factory create(Provider2 clickAndCollectRepositoryProvider, Provider2 preferencesProvider) {
        return new GetPudoDeliveryPointsUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Builds the use case from explicit dependencies without any provider lookup.
     */
    public static GetPudoDeliveryPointsUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoDeliveryPointsUseCase(clickAndCollectRepository, clientPreferences);
    }

    /**
     * The repository is fetched, then the preferences. Each call makes a new instance, and a
     * mismatched type throws ClassCastException.
     */
    @Override // inject.Provider2
    public GetPudoDeliveryPointsUseCase get() {
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each Provider argument goes through d_2.a so it fits the Provider2 fields.
     */
    public static GetPudoDeliveryPointsUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoDeliveryPointsUseCase_Factory(d_2.a(clickAndCollectRepositoryProvider), d_2.a(preferencesProvider));
    }
}
