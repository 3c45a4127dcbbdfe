/*
 * Builds GetStoreListUseCase objects for dependency injection. A StoreRepository provider and a
 * ClientPreferences provider are kept, and each get() reads both and passes them to newInstance,
 * which constructs a new use case. The create overloads accept javax.inject or Dagger providers.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.productdetail.domain.StoreRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetStoreListUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider storeRepositoryProvider;

    /**
     * The store repository comes first and the preferences second, even though the fields are
     * declared in the opposite order, so callers must pass them in parameter order.
     */
    public GetStoreListUseCase_Factory(Provider storeRepositoryProvider, Provider preferencesProvider) {
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetStoreListUseCase_Factory create(javax.inject.Provider storeRepositoryProvider, javax.inject.Provider preferencesProvider) {
        // Both are wrapped here so that both fields hold Dagger providers.
        return new GetStoreListUseCase_Factory(Providers.asDaggerProvider(storeRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static GetStoreListUseCase newInstance(StoreRepository storeRepository, ClientPreferences clientPreferences) {
        return new GetStoreListUseCase(storeRepository, clientPreferences);
    }

    public static GetStoreListUseCase_Factory create(Provider storeRepositoryProvider, Provider preferencesProvider) {
        return new GetStoreListUseCase_Factory(storeRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetStoreListUseCase get() {
        return newInstance((StoreRepository) this.storeRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
