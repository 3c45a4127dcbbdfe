/*
 * Creates GetAllFavoritesUseCase objects for dependency injection. The repository and preferences
 * providers are stored once. Every get() call resolves both and builds a new use case through
 * newInstance, which callers can also use directly with ready values.
 */
package com.rennetor.pelroro.features.favorite.domain.usecase;

import app.di.ClientPreferences;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.favorite.domain.FavoriteRepository;

import dagger.Lazy;

import dagger.internal.Provider;

public final class GetAllFavoritesUseCase_Factory implements Provider {
  private final Provider favoriteRepositoryProvider;

  private final Provider preferencesProvider;

  public GetAllFavoritesUseCase_Factory(Provider favoriteRepositoryProvider,
      Provider preferencesProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetAllFavoritesUseCase get() {
    // Both values are fetched and cast on every call, so a wrongly typed provider fails here with
    // ClassCastException.
    return newInstance((FavoriteRepository) favoriteRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static GetAllFavoritesUseCase_Factory create(Provider favoriteRepositoryProvider,
      Provider preferencesProvider) {
    return new GetAllFavoritesUseCase_Factory(favoriteRepositoryProvider, preferencesProvider);
  }

  public static GetAllFavoritesUseCase_Factory create(Lazy favoriteRepositoryProvider,
      Lazy preferencesProvider) {
    // d_2.a converts each Lazy into a provider, so this overload ends in the same constructor as
    // the one above.
    return new GetAllFavoritesUseCase_Factory(d_2.a(favoriteRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static GetAllFavoritesUseCase newInstance(FavoriteRepository favoriteRepository,
      ClientPreferences preferences) {
    return new GetAllFavoritesUseCase(favoriteRepository, preferences);
  }
}
