package com.rennetor.pelroro.features.nearMaviStoreList.domain;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.productdetail.domain.StoreRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Factory for GetStoreListWithLocationUseCase. It takes the same StoreRepository and
 * ClientPreferences as the plain store list factory and differs only in the use case it builds.
 */
public final class GetStoreListWithLocationUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 storeRepositoryProvider;

    public GetStoreListWithLocationUseCase_Factory(Provider2 storeRepositoryProvider, Provider2 preferencesProvider) {
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static GetStoreListWithLocationUseCase_Factory create(Provider storeRepositoryProvider, Provider preferencesProvider) {
        // Provider arguments are wrapped by d_2.a. The Provider2 overload stores its
        // arguments unchanged.
        return new GetStoreListWithLocationUseCase_Factory(d_2.a(storeRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetStoreListWithLocationUseCase newInstance(StoreRepository storeRepository, ClientPreferences clientPreferences) {
        return new GetStoreListWithLocationUseCase(storeRepository, clientPreferences);
    }

    public static GetStoreListWithLocationUseCase_Factory create(Provider2 storeRepositoryProvider, Provider2 preferencesProvider) {
        return new GetStoreListWithLocationUseCase_Factory(storeRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetStoreListWithLocationUseCase get() {
        // Returns a new use case per call, with both dependencies fetched again.
        return newInstance((StoreRepository) this.storeRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
