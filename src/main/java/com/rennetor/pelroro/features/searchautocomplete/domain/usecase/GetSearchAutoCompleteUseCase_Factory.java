/*
 * Dagger factory for GetSearchAutoCompleteUseCase, which needs only a
 * SearchAutoCompleteRepository. The provider is kept from construction and queried again on every
 * get(). The result goes through newInstance, so each call builds a fresh use case.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;

import dagger.internal.Provider;

public final class GetSearchAutoCompleteUseCase_Factory implements Provider {
  private final Provider searchAutoCompleteRepositoryProvider;

  public GetSearchAutoCompleteUseCase_Factory(
      Provider searchAutoCompleteRepositoryProvider) {
    this.searchAutoCompleteRepositoryProvider = searchAutoCompleteRepositoryProvider;
  }

  @Override
  public GetSearchAutoCompleteUseCase get() {
    return newInstance((SearchAutoCompleteRepository) searchAutoCompleteRepositoryProvider.get());
  }

  public static GetSearchAutoCompleteUseCase_Factory create(
      javax.inject.Provider searchAutoCompleteRepositoryProvider) {
    // The constructor accepts only Provider, so the javax.inject.Provider goes through Providers.asDaggerProvider first.
    return new GetSearchAutoCompleteUseCase_Factory(Providers.asDaggerProvider(searchAutoCompleteRepositoryProvider));
  }

  /**
   * A Dagger provider is stored as it is, with no wrapping.
   */
  public static GetSearchAutoCompleteUseCase_Factory create(
      Provider searchAutoCompleteRepositoryProvider) {
    return new GetSearchAutoCompleteUseCase_Factory(searchAutoCompleteRepositoryProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds a repository can build the use
   * case directly. get() also builds through here.
   */
  public static GetSearchAutoCompleteUseCase newInstance(
      SearchAutoCompleteRepository searchAutoCompleteRepository) {
    return new GetSearchAutoCompleteUseCase(searchAutoCompleteRepository);
  }
}
