/*
 * Dagger factory for GetWidgetsUseCase over a single SearchAutoCompleteRepository provider. Each
 * get() fetches the repository again, casts it and builds a new use case through newInstance. The
 * two create overloads differ only in the provider type they accept.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;

import dagger.internal.Provider;

public final class GetWidgetsUseCase_Factory implements Provider {
  private final Provider searchAutoCompleteRepositoryProvider;

  public GetWidgetsUseCase_Factory(
      Provider searchAutoCompleteRepositoryProvider) {
    this.searchAutoCompleteRepositoryProvider = searchAutoCompleteRepositoryProvider;
  }

  /**
   * If the provider returns anything other than a SearchAutoCompleteRepository, the cast throws
   * ClassCastException before the use case is built.
   */
  @Override
  public GetWidgetsUseCase get() {
    return newInstance((SearchAutoCompleteRepository) searchAutoCompleteRepositoryProvider.get());
  }

  public static GetWidgetsUseCase_Factory create(
      javax.inject.Provider searchAutoCompleteRepositoryProvider) {
    // The javax.inject.Provider goes through Providers.asDaggerProvider because the constructor accepts only Provider.
    return new GetWidgetsUseCase_Factory(Providers.asDaggerProvider(searchAutoCompleteRepositoryProvider));
  }

  public static GetWidgetsUseCase_Factory create(
      Provider searchAutoCompleteRepositoryProvider) {
    return new GetWidgetsUseCase_Factory(searchAutoCompleteRepositoryProvider);
  }

  public static GetWidgetsUseCase newInstance(
      SearchAutoCompleteRepository searchAutoCompleteRepository) {
    return new GetWidgetsUseCase(searchAutoCompleteRepository);
  }
}
