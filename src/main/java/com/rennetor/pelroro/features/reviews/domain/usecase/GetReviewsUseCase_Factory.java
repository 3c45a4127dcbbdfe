package com.rennetor.pelroro.features.reviews.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.productlist.domain.ProductRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * get asks each provider once per call and returns a new use case every time, with the repository
 * first and the preferences second.
 */
public final class GetReviewsUseCase_Factory implements Provider2 {
    private final Provider2 preferencesProvider;
    private final Provider2 productsRepositoryProvider;

    public GetReviewsUseCase_Factory(Provider2 productsRepositoryProvider, Provider2 preferencesProvider) {
        this.productsRepositoryProvider = productsRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    // Wraps providers of the other provider type before building the factory.
    public static GetReviewsUseCase_Factory create(Provider productsRepositoryProvider, Provider preferencesProvider) {
        return new GetReviewsUseCase_Factory(d_2.a(productsRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetReviewsUseCase newInstance(ProductRepository productRepository, ClientPreferences clientPreferences) {
        return new GetReviewsUseCase(productRepository, clientPreferences);
    }

    /**
     * Overload picked by the provider type. The arguments are stored unwrapped.
     */
    public static GetReviewsUseCase_Factory create(Provider2 productsRepositoryProvider, Provider2 preferencesProvider) {
        return new GetReviewsUseCase_Factory(productsRepositoryProvider, preferencesProvider);
    }

    @Override
    public GetReviewsUseCase get() {
        // A provider yielding another type fails here with ClassCastException.
        return newInstance((ProductRepository) this.productsRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
