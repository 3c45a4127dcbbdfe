/*
 * Dagger provider of GetReviewsUseCase, taking a product repository and client preferences through
 * two stored providers. Nothing is resolved until get, which builds a new use case each time from
 * the current provider results; the create overloads take either provider type, and newInstance
 * takes ready values.
 */
package com.rennetor.pelroro.features.reviews.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.productlist.domain.ProductRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetReviewsUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider productsRepositoryProvider;

    public GetReviewsUseCase_Factory(Provider productsRepositoryProvider, Provider preferencesProvider) {
        this.productsRepositoryProvider = productsRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    // Wraps providers of the other provider type before building the factory.
    public static GetReviewsUseCase_Factory create(javax.inject.Provider productsRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetReviewsUseCase_Factory(Providers.asDaggerProvider(productsRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static GetReviewsUseCase newInstance(ProductRepository productRepository, ClientPreferences clientPreferences) {
        return new GetReviewsUseCase(productRepository, clientPreferences);
    }

    public static GetReviewsUseCase_Factory create(Provider productsRepositoryProvider, Provider preferencesProvider) {
        return new GetReviewsUseCase_Factory(productsRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetReviewsUseCase get() {
        // The casts expect the repository provider to yield a ProductRepository and the
        // preferences provider a ClientPreferences; any other type fails here with a
        // ClassCastException rather than when the factory is created.
        return newInstance((ProductRepository) this.productsRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
