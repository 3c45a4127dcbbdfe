package com.rennetor.pelroro.features.searchautocomplete.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Builds a new GetLastViewedProductsUseCase on every get(). Both providers are asked for their
 * value on each call, and nothing is cached here.
 */
public final class GetLastViewedProductsUseCase_Factory implements Provider2 {
  private final Provider2 searchAutoCompleteRepositoryProvider;

  private final Provider2 preferencesProvider;

  public GetLastViewedProductsUseCase_Factory(
      Provider2 searchAutoCompleteRepositoryProvider,
      Provider2 preferencesProvider) {
    this.searchAutoCompleteRepositoryProvider = searchAutoCompleteRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetLastViewedProductsUseCase get() {
    // The argument order must match the use case constructor: repository first, then preferences.
    // A provider bound to the wrong type fails here with ClassCastException.
    return newInstance((SearchAutoCompleteRepository) searchAutoCompleteRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static GetLastViewedProductsUseCase_Factory create(
      Provider searchAutoCompleteRepositoryProvider,
      Provider preferencesProvider) {
    // The constructor accepts only Provider2, so each Provider goes through d_2.a first.
    return new GetLastViewedProductsUseCase_Factory(d_2.a(searchAutoCompleteRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static GetLastViewedProductsUseCase_Factory create(
      Provider2 searchAutoCompleteRepositoryProvider,
      Provider2 preferencesProvider) {
    return new GetLastViewedProductsUseCase_Factory(searchAutoCompleteRepositoryProvider, preferencesProvider);
  }

  public static GetLastViewedProductsUseCase newInstance(
      SearchAutoCompleteRepository searchAutoCompleteRepository, ClientPreferences preferences) {
    return new GetLastViewedProductsUseCase(searchAutoCompleteRepository, preferences);
  }
}
