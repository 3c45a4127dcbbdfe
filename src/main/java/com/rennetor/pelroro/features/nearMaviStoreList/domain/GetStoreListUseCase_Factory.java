package com.rennetor.pelroro.features.nearMaviStoreList.domain;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.productdetail.domain.StoreRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Builds a new GetStoreListUseCase on every get() from a store repository provider and a
 * preferences provider.
 */
public final class GetStoreListUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 storeRepositoryProvider;

    /**
     * The repository comes first and the preferences second. This matches the create overloads,
     * not the order in which the fields are declared.
     */
    public GetStoreListUseCase_Factory(Provider2 storeRepositoryProvider, Provider2 preferencesProvider) {
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetStoreListUseCase_Factory create(Provider storeRepositoryProvider, Provider preferencesProvider) {
        return new GetStoreListUseCase_Factory(d_2.a(storeRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetStoreListUseCase newInstance(StoreRepository storeRepository, ClientPreferences clientPreferences) {
        return new GetStoreListUseCase(storeRepository, clientPreferences);
    }

    public static GetStoreListUseCase_Factory create(Provider2 storeRepositoryProvider, Provider2 preferencesProvider) {
        return new GetStoreListUseCase_Factory(storeRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetStoreListUseCase get() {
        // The casts throw ClassCastException if a provider is wired to another type.
        return newInstance((StoreRepository) this.storeRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
