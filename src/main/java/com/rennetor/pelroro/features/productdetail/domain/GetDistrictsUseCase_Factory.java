/*
 * Dagger factory that builds a GetDistrictsUseCase from a store repository and client preferences.
 * Both dependencies arrive as providers, or as Lazy values passed through d_2.a, and are resolved
 * on every get call, so each get returns a new use case.
 */
package com.rennetor.pelroro.features.productdetail.domain;

import dagger.Lazy;

import app.di.ClientPreferences;

import com.bumptech.glide.d_2;

import dagger.internal.Provider;

public final class GetDistrictsUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider storeRepositoryProvider;

    /**
     * Order matters: the first provider must yield a StoreRepository and the second
     * ClientPreferences, or the casts in get throw ClassCastException.
     */
    public GetDistrictsUseCase_Factory(Provider provider2, Provider provider22) {
        this.storeRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static GetDistrictsUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new GetDistrictsUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static GetDistrictsUseCase newInstance(StoreRepository storeRepository, ClientPreferences clientPreferences) {
        return new GetDistrictsUseCase(storeRepository, clientPreferences);
    }

    public static GetDistrictsUseCase_Factory create(Provider provider2, Provider provider22) {
        return new GetDistrictsUseCase_Factory(provider2, provider22);
    }

    @Override // dagger.internal.Provider
    public GetDistrictsUseCase get() {
        return newInstance((StoreRepository) this.storeRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
