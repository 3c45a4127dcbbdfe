package com.rennetor.pelroro.features.explore.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.explore.domain.ExploreRepository;

import dagger.Lazy;

import inject.Provider2;

/**
 * Each get() builds a new GetAllMelsaZoUseCase, asking the provider for the repository each
 * time.
 */
public final class GetAllMelsaZoUseCase_Factory implements Provider2 {
    private final Provider2 exploreRepositoryProvider;

    public GetAllMelsaZoUseCase_Factory(Provider2 provider2) {
        this.exploreRepositoryProvider = provider2;
    }

    public static GetAllMelsaZoUseCase_Factory create(Lazy lazy) {
        return new GetAllMelsaZoUseCase_Factory(d_2.a(lazy));
    }

    public static GetAllMelsaZoUseCase_Factory create(Provider2 provider2) {
        return new GetAllMelsaZoUseCase_Factory(provider2);
    }

    public static GetAllMelsaZoUseCase newInstance(ExploreRepository exploreRepository) {
        return new GetAllMelsaZoUseCase(exploreRepository);
    }

    @Override // provider.Provider2
    public GetAllMelsaZoUseCase get() {
        // The provider must yield an ExploreRepository, or this cast throws a ClassCastException.
        return newInstance((ExploreRepository) this.exploreRepositoryProvider.get());
    }
}
