package com.rennetor.pelroro.features.searchautocomplete.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;

import inject.Provider2;

/**
 * Builds a new GetWidgetsUseCase on every get(). The repository is fetched from the provider on
 * each call.
 */
public final class GetWidgetsUseCase_Factory implements Provider2 {
  private final Provider2 searchAutoCompleteRepositoryProvider;

  public GetWidgetsUseCase_Factory(
      Provider2 searchAutoCompleteRepositoryProvider) {
    this.searchAutoCompleteRepositoryProvider = searchAutoCompleteRepositoryProvider;
  }

  @Override
  public GetWidgetsUseCase get() {
    // Throws ClassCastException if the provider yields something other than a
    // SearchAutoCompleteRepository.
    return newInstance((SearchAutoCompleteRepository) searchAutoCompleteRepositoryProvider.get());
  }

  public static GetWidgetsUseCase_Factory create(
      Provider searchAutoCompleteRepositoryProvider) {
    // The Provider goes through d_2.a because the constructor accepts only Provider2.
    return new GetWidgetsUseCase_Factory(d_2.a(searchAutoCompleteRepositoryProvider));
  }

  public static GetWidgetsUseCase_Factory create(
      Provider2 searchAutoCompleteRepositoryProvider) {
    return new GetWidgetsUseCase_Factory(searchAutoCompleteRepositoryProvider);
  }

  public static GetWidgetsUseCase newInstance(
      SearchAutoCompleteRepository searchAutoCompleteRepository) {
    return new GetWidgetsUseCase(searchAutoCompleteRepository);
  }
}
