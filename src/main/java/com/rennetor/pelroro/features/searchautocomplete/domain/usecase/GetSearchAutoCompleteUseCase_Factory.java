package com.rennetor.pelroro.features.searchautocomplete.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;

import inject.Provider2;

/**
 * Builds a new GetSearchAutoCompleteUseCase on every get(), using whatever repository the provider
 * returns at that moment.
 */
public final class GetSearchAutoCompleteUseCase_Factory implements Provider2 {
  private final Provider2 searchAutoCompleteRepositoryProvider;

  public GetSearchAutoCompleteUseCase_Factory(
      Provider2 searchAutoCompleteRepositoryProvider) {
    this.searchAutoCompleteRepositoryProvider = searchAutoCompleteRepositoryProvider;
  }

  @Override
  public GetSearchAutoCompleteUseCase get() {
    // Throws ClassCastException if the provider is bound to something other than a
    // SearchAutoCompleteRepository.
    return newInstance((SearchAutoCompleteRepository) searchAutoCompleteRepositoryProvider.get());
  }

  public static GetSearchAutoCompleteUseCase_Factory create(
      Provider searchAutoCompleteRepositoryProvider) {
    // The constructor accepts only Provider2, so the Provider goes through d_2.a first.
    return new GetSearchAutoCompleteUseCase_Factory(d_2.a(searchAutoCompleteRepositoryProvider));
  }

  public static GetSearchAutoCompleteUseCase_Factory create(
      Provider2 searchAutoCompleteRepositoryProvider) {
    return new GetSearchAutoCompleteUseCase_Factory(searchAutoCompleteRepositoryProvider);
  }

  public static GetSearchAutoCompleteUseCase newInstance(
      SearchAutoCompleteRepository searchAutoCompleteRepository) {
    return new GetSearchAutoCompleteUseCase(searchAutoCompleteRepository);
  }
}
