/*
 * Builds PostCreateNewPlaceOrderUseCase instances from a MasterPassRepositoryImpl provider and a
 * ClientPreferences provider. create only stores the two providers; get resolves both on each call
 * and passes them to newInstance, repository first.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class PostCreateNewPlaceOrderUseCase_Factory implements Provider {
    private final Provider masterPassRepositoryImplProvider;
    private final Provider preferencesProvider;

    public PostCreateNewPlaceOrderUseCase_Factory(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * The javax.inject overload wraps each provider with Providers.asDaggerProvider; the overload
     * further down stores them as given.
     */
    public static PostCreateNewPlaceOrderUseCase_Factory create(javax.inject.Provider masterPassRepositoryImplProvider, javax.inject.Provider preferencesProvider) {
        return new PostCreateNewPlaceOrderUseCase_Factory(Providers.asDaggerProvider(masterPassRepositoryImplProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Constructs a new use case on every call, with no caching.
     */
    public static PostCreateNewPlaceOrderUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        return new PostCreateNewPlaceOrderUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostCreateNewPlaceOrderUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostCreateNewPlaceOrderUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostCreateNewPlaceOrderUseCase get() {
        // Re-queries both providers every time, so any instance sharing comes from their scoping.
        // An unexpected value type throws ClassCastException at the cast.
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
