/*
 * Supplies GetPudoInfoUseCase to Dagger by calling the use case constructor with a
 * ClickAndCollectRepository and ClientPreferences taken from two providers. get resolves both
 * providers afresh on each call through newInstance, and create builds the factory from either raw
 * or javax.inject providers.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetPudoInfoUseCase_Factory implements Provider {
    /**
     * Queried first in get; its value must be a ClickAndCollectRepository or the cast throws.
     */
    private final Provider clickAndCollectRepositoryProvider;
    /**
     * Queried second in get; its value must be a ClientPreferences.
     */
    private final Provider preferencesProvider;

    public GetPudoInfoUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetPudoInfoUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoInfoUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Usable without the factory when both dependencies are already at hand.
     */
    public static GetPudoInfoUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoInfoUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetPudoInfoUseCase get() {
        // No instance is cached, so two get calls give two separate use cases.
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Sends each javax.inject.Provider argument through Providers.asDaggerProvider so it can be stored as a Provider.
     */
    public static GetPudoInfoUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetPudoInfoUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
