/*
 * Supplies GetAllMelsaZoUseCase objects for dependency injection from a single repository
 * provider. create builds the factory either from a Provider or from a Lazy passed through d_2.a,
 * and newInstance is the plain constructor call that get() relies on.
 */
package com.rennetor.pelroro.features.explore.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.explore.domain.ExploreRepository;

import dagger.Lazy;

import dagger.internal.Provider;

/**
 * Each get() builds a new GetAllMelsaZoUseCase, asking the provider for the repository each
 * time.
 */
public final class GetAllMelsaZoUseCase_Factory implements Provider {
    private final Provider exploreRepositoryProvider;

    public GetAllMelsaZoUseCase_Factory(Provider provider2) {
        this.exploreRepositoryProvider = provider2;
    }

    public static GetAllMelsaZoUseCase_Factory create(Lazy lazy) {
        return new GetAllMelsaZoUseCase_Factory(d_2.a(lazy));
    }

    public static GetAllMelsaZoUseCase_Factory create(Provider provider2) {
        return new GetAllMelsaZoUseCase_Factory(provider2);
    }

    public static GetAllMelsaZoUseCase newInstance(ExploreRepository exploreRepository) {
        return new GetAllMelsaZoUseCase(exploreRepository);
    }

    @Override // dagger.internal.Provider
    public GetAllMelsaZoUseCase get() {
        // The cast to ExploreRepository is checked only at run time, so a provider of another type
        // throws ClassCastException when get() is called.
        return newInstance((ExploreRepository) this.exploreRepositoryProvider.get());
    }
}
