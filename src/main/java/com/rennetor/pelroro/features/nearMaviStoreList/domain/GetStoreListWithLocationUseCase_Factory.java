/*
 * Builds GetStoreListWithLocationUseCase objects for dependency injection, wired the same way as
 * the plain store list factory. A StoreRepository provider and a ClientPreferences provider are
 * stored, and get() reads one value from each and passes both to newInstance. Each get() therefore
 * yields a new use case, while what the two providers return on each call is up to them.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.productdetail.domain.StoreRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetStoreListWithLocationUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider storeRepositoryProvider;

    /**
     * The store repository comes first in the parameters, although the preferences field is
     * declared first.
     */
    public GetStoreListWithLocationUseCase_Factory(Provider storeRepositoryProvider, Provider preferencesProvider) {
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetStoreListWithLocationUseCase_Factory create(javax.inject.Provider storeRepositoryProvider, javax.inject.Provider preferencesProvider) {
        // javax.inject.Provider arguments are wrapped by Providers.asDaggerProvider. The Provider overload stores its
        // arguments unchanged.
        return new GetStoreListWithLocationUseCase_Factory(Providers.asDaggerProvider(storeRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static GetStoreListWithLocationUseCase newInstance(StoreRepository storeRepository, ClientPreferences clientPreferences) {
        return new GetStoreListWithLocationUseCase(storeRepository, clientPreferences);
    }

    public static GetStoreListWithLocationUseCase_Factory create(Provider storeRepositoryProvider, Provider preferencesProvider) {
        return new GetStoreListWithLocationUseCase_Factory(storeRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetStoreListWithLocationUseCase get() {
        // The casts check the raw providers' values at this point.
        return newInstance((StoreRepository) this.storeRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
