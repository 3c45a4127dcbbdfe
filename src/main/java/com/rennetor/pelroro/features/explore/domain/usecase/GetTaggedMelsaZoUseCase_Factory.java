/*
 * Supplies GetTaggedMelsaZoUseCase objects for dependency injection from one repository provider.
 * Both create overloads lead to the same constructor, the Lazy one after passing its argument
 * through d_2.a, and newInstance lets callers build the use case straight from a repository
 * without a provider.
 */
package com.rennetor.pelroro.features.explore.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.explore.domain.ExploreRepository;

import dagger.Lazy;

import dagger.internal.Provider;

/**
 * Each get() builds a new GetTaggedMelsaZoUseCase, asking the provider for the repository
 * each time.
 */
public final class GetTaggedMelsaZoUseCase_Factory implements Provider {
    private final Provider exploreRepositoryProvider;

    public GetTaggedMelsaZoUseCase_Factory(Provider provider2) {
        this.exploreRepositoryProvider = provider2;
    }

    public static GetTaggedMelsaZoUseCase_Factory create(Lazy lazy) {
        return new GetTaggedMelsaZoUseCase_Factory(d_2.a(lazy));
    }

    public static GetTaggedMelsaZoUseCase_Factory create(Provider provider2) {
        return new GetTaggedMelsaZoUseCase_Factory(provider2);
    }

    public static GetTaggedMelsaZoUseCase newInstance(ExploreRepository exploreRepository) {
        return new GetTaggedMelsaZoUseCase(exploreRepository);
    }

    @Override // dagger.internal.Provider
    public GetTaggedMelsaZoUseCase get() {
        // A provider whose value is not an ExploreRepository makes this cast throw
        // ClassCastException.
        return newInstance((ExploreRepository) this.exploreRepositoryProvider.get());
    }
}
