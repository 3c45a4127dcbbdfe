/*
 * Supplies GetCategoriesUseCase instances to Dagger from two stored providers, one for the
 * category repository and one for the client preferences. The providers are asked for their values
 * only when get runs, so each get call builds a new use case from whatever those providers return
 * at that moment.
 */
package com.rennetor.pelroro.features.categories.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.categories.domain.CategoryRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetCategoriesUseCase_Factory implements Provider {
    private final Provider categoryRepositoryProvider;
    private final Provider preferencesProvider;

    public GetCategoriesUseCase_Factory(Provider categoryRepositoryProvider, Provider preferencesProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Providers of type javax.inject.Provider are passed through Providers.asDaggerProvider before they are stored. The Provider overload
     * below stores its arguments unchanged.
     */
    public static GetCategoriesUseCase_Factory create(javax.inject.Provider categoryRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetCategoriesUseCase_Factory(Providers.asDaggerProvider(categoryRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Builds the use case directly from ready dependencies, with no providers involved, and is the
     * single place where get constructs it.
     */
    public static GetCategoriesUseCase newInstance(CategoryRepository repository, ClientPreferences clientPreferences) {
        return new GetCategoriesUseCase(repository, clientPreferences);
    }

    @Override
    public GetCategoriesUseCase get() {
        // The casts assume the repository provider yields a CategoryRepository and the preferences
        // provider a ClientPreferences. A provider of the wrong type fails here with a
        // ClassCastException on the first get call.
        return newInstance((CategoryRepository) this.categoryRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static GetCategoriesUseCase_Factory create(Provider provider2, Provider provider22) {
        return new GetCategoriesUseCase_Factory(provider2, provider22);
    }
}
