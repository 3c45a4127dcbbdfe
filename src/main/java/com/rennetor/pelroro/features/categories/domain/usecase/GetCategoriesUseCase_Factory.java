package com.rennetor.pelroro.features.categories.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.categories.domain.CategoryRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Each get() builds a new GetCategoriesUseCase from whatever the two providers return at that
 * moment. No instance is cached here.
 */
public final class GetCategoriesUseCase_Factory implements Provider2 {
    private final Provider2 categoryRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetCategoriesUseCase_Factory(Provider2 categoryRepositoryProvider, Provider2 preferencesProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Providers of type Provider are passed through d_2.a before they are stored. The Provider2 overload
     * below stores its arguments unchanged.
     */
    public static GetCategoriesUseCase_Factory create(Provider categoryRepositoryProvider, Provider preferencesProvider) {
        return new GetCategoriesUseCase_Factory(d_2.a(categoryRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetCategoriesUseCase newInstance(CategoryRepository repository, ClientPreferences clientPreferences) {
        return new GetCategoriesUseCase(repository, clientPreferences);
    }

    @Override
    public GetCategoriesUseCase get() {
        // Both casts are unchecked. A provider that yields the wrong type fails here with
        // ClassCastException.
        return newInstance((CategoryRepository) this.categoryRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static GetCategoriesUseCase_Factory create(Provider2 provider2, Provider2 provider22) {
        return new GetCategoriesUseCase_Factory(provider2, provider22);
    }
}
