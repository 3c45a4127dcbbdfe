/*
 * Dagger factory for PostEurekaSearchUseCase, combining a SearchAutoCompleteRepository with
 * ClientPreferences. Both providers are fixed at construction. get() queries them, casts the
 * results and passes them to newInstance, so every call returns a new use case. Callers can start
 * from javax.inject or Dagger providers by using the matching create overload.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class PostEurekaSearchUseCase_Factory implements Provider {
  private final Provider searchAutoCompleteRepositoryProvider;

  private final Provider preferencesProvider;

  public PostEurekaSearchUseCase_Factory(
      Provider searchAutoCompleteRepositoryProvider,
      Provider preferencesProvider) {
    this.searchAutoCompleteRepositoryProvider = searchAutoCompleteRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is asked before the
   * preferences provider. If the first one throws, the second is never queried.
   */
  @Override
  public PostEurekaSearchUseCase get() {
    return newInstance((SearchAutoCompleteRepository) searchAutoCompleteRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static PostEurekaSearchUseCase_Factory create(
      javax.inject.Provider searchAutoCompleteRepositoryProvider,
      javax.inject.Provider preferencesProvider) {
    // The constructor accepts only Provider, so both javax.inject.Provider arguments go through Providers.asDaggerProvider.
    return new PostEurekaSearchUseCase_Factory(Providers.asDaggerProvider(searchAutoCompleteRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static PostEurekaSearchUseCase_Factory create(
      Provider searchAutoCompleteRepositoryProvider,
      Provider preferencesProvider) {
    return new PostEurekaSearchUseCase_Factory(searchAutoCompleteRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds the use case straight from ready objects and skips the providers.
   */
  public static PostEurekaSearchUseCase newInstance(
      SearchAutoCompleteRepository searchAutoCompleteRepository, ClientPreferences preferences) {
    return new PostEurekaSearchUseCase(searchAutoCompleteRepository, preferences);
  }
}
