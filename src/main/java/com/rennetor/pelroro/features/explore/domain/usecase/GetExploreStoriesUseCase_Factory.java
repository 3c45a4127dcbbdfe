/*
 * Builds GetExploreStoriesUseCase objects for dependency injection from an explore-repository
 * provider and a client-preferences provider. Each get() asks the repository provider first, then
 * the preferences provider, and passes both to newInstance for a new use case. create accepts
 * either two Providers or two Lazy values, each Lazy first going through d_2.a.
 */
package com.rennetor.pelroro.features.explore.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.explore.domain.ExploreRepository;

import dagger.Lazy;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetExploreStoriesUseCase_Factory implements Provider {
    private final Provider exploreRepositoryProvider;
    private final Provider preferencesProvider;

    public GetExploreStoriesUseCase_Factory(Provider provider2, Provider provider22) {
        this.exploreRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    /**
     * The Lazy arguments map in order: the first becomes the repository provider and the second
     * the preferences provider.
     */
    public static GetExploreStoriesUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new GetExploreStoriesUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static GetExploreStoriesUseCase_Factory create(Provider provider2, Provider provider22) {
        return new GetExploreStoriesUseCase_Factory(provider2, provider22);
    }

    public static GetExploreStoriesUseCase newInstance(ExploreRepository exploreRepository, ClientPreferences clientPreferences) {
        return new GetExploreStoriesUseCase(exploreRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetExploreStoriesUseCase get() {
        return newInstance((ExploreRepository) this.exploreRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
