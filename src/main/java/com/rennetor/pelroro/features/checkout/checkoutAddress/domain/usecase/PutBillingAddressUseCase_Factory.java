/*
 * Dagger factory for PutBillingAddressUseCase that holds providers for ClickAndCollectRepository
 * and ClientPreferences. Each get call fetches one value from each provider and builds a new use
 * case with newInstance. The create overloads accept raw or javax.inject providers, and both end
 * in the constructor.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class PutBillingAddressUseCase_Factory implements Provider {
    /**
     * Its value is cast to ClickAndCollectRepository in get; a wrong binding throws
     * ClassCastException there.
     */
    private final Provider clickAndCollectRepositoryProvider;
    /**
     * Its value is cast to ClientPreferences in get, after the repository is fetched.
     */
    private final Provider preferencesProvider;

    public PutBillingAddressUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PutBillingAddressUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new PutBillingAddressUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    public static PutBillingAddressUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        // Plain constructor call for callers that already have both dependencies.
        return new PutBillingAddressUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public PutBillingAddressUseCase get() {
        // Nothing is cached between calls.
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Passes each javax.inject.Provider argument through Providers.asDaggerProvider so it matches the Provider fields.
     */
    public static PutBillingAddressUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new PutBillingAddressUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
