/*
 * Dagger factory producing GetPudoProvincesUseCase from a ClickAndCollectRepository provider and a
 * ClientPreferences provider. Construction only stores the providers. get asks each provider for a
 * value, casts it and calls newInstance, which runs the use case constructor, so a new use case is
 * built on each get.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.ClickAndCollectRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetPudoProvincesUseCase_Factory implements Provider {
    /**
     * Cast to ClickAndCollectRepository when get runs, so a misbound provider fails only at that
     * point.
     */
    private final Provider clickAndCollectRepositoryProvider;
    private final Provider preferencesProvider;

    public GetPudoProvincesUseCase_Factory(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        this.clickAndCollectRepositoryProvider = clickAndCollectRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Counterpart of the javax.inject overload; this one stores its arguments directly.
     */
    public static GetPudoProvincesUseCase_Factory create(Provider clickAndCollectRepositoryProvider, Provider preferencesProvider) {
        return new GetPudoProvincesUseCase_Factory(clickAndCollectRepositoryProvider, preferencesProvider);
    }

    /**
     * Skips the providers entirely; the two arguments go straight to the constructor.
     */
    public static GetPudoProvincesUseCase newInstance(ClickAndCollectRepository clickAndCollectRepository, ClientPreferences clientPreferences) {
        return new GetPudoProvincesUseCase(clickAndCollectRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetPudoProvincesUseCase get() {
        // Evaluates the repository argument before the preferences argument, each through its own
        // provider.
        return newInstance((ClickAndCollectRepository) this.clickAndCollectRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    /**
     * Each javax.inject.Provider argument is passed through Providers.asDaggerProvider, keeping the fields the same as in the other
     * overload.
     */
    public static GetPudoProvincesUseCase_Factory create(javax.inject.Provider clickAndCollectRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetPudoProvincesUseCase_Factory(Providers.asDaggerProvider(clickAndCollectRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
}
