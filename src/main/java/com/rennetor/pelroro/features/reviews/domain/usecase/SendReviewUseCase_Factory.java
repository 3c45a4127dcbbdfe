/*
 * Dagger provider of SendReviewUseCase built from a product repository and client preferences held
 * as providers. Both are resolved at each get call, so each call yields a fresh use case; the two
 * create overloads accept javax.inject or Dagger providers, and newInstance skips providers
 * entirely.
 */
package com.rennetor.pelroro.features.reviews.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.productlist.domain.ProductRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class SendReviewUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider productsRepositoryProvider;

    /**
     * Arguments come in repository, preferences order, and both static create methods pass them on
     * in that same order; the casts in get expect the repository from the first and the
     * preferences from the second.
     */
    public SendReviewUseCase_Factory(Provider productsRepositoryProvider, Provider preferencesProvider) {
        this.productsRepositoryProvider = productsRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    // Wraps providers of the other provider type before building the factory.
    public static SendReviewUseCase_Factory create(javax.inject.Provider productsRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new SendReviewUseCase_Factory(Providers.asDaggerProvider(productsRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    public static SendReviewUseCase newInstance(ProductRepository productRepository, ClientPreferences clientPreferences) {
        return new SendReviewUseCase(productRepository, clientPreferences);
    }

    public static SendReviewUseCase_Factory create(Provider productsRepositoryProvider, Provider preferencesProvider) {
        return new SendReviewUseCase_Factory(productsRepositoryProvider, preferencesProvider);
    }

    @Override
    public SendReviewUseCase get() {
        return newInstance((ProductRepository) this.productsRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
