/*
 * Dagger factory that builds a GetLastViewedProductsUseCase from a SearchAutoCompleteRepository
 * and ClientPreferences. Both providers are stored at construction. Each get() call asks both of
 * them for a value, casts the results and hands them to newInstance, so every call returns a new
 * use case. The two create overloads accept either javax.inject or Dagger providers.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetLastViewedProductsUseCase_Factory implements Provider {
  private final Provider searchAutoCompleteRepositoryProvider;

  private final Provider preferencesProvider;

  public GetLastViewedProductsUseCase_Factory(
      Provider searchAutoCompleteRepositoryProvider,
      Provider preferencesProvider) {
    this.searchAutoCompleteRepositoryProvider = searchAutoCompleteRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The casts depend on the providers: one that supplies another type makes this throw
   * ClassCastException. Whether the repository and preferences are shared across calls is decided
   * by those providers, not by this class.
   */
  @Override
  public GetLastViewedProductsUseCase get() {
    return newInstance((SearchAutoCompleteRepository) searchAutoCompleteRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static GetLastViewedProductsUseCase_Factory create(
      javax.inject.Provider searchAutoCompleteRepositoryProvider,
      javax.inject.Provider preferencesProvider) {
    // The constructor accepts only Provider, so each javax.inject.Provider goes through Providers.asDaggerProvider first.
    return new GetLastViewedProductsUseCase_Factory(Providers.asDaggerProvider(searchAutoCompleteRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static GetLastViewedProductsUseCase_Factory create(
      Provider searchAutoCompleteRepositoryProvider,
      Provider preferencesProvider) {
    return new GetLastViewedProductsUseCase_Factory(searchAutoCompleteRepositoryProvider, preferencesProvider);
  }

  public static GetLastViewedProductsUseCase newInstance(
      SearchAutoCompleteRepository searchAutoCompleteRepository, ClientPreferences preferences) {
    return new GetLastViewedProductsUseCase(searchAutoCompleteRepository, preferences);
  }
}
