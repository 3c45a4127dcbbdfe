package com.rennetor.pelroro.features.searchautocomplete.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Builds a new PostEurekaSearchUseCase on every get(). The repository and preferences are both
 * resolved on each call, with no caching here.
 */
public final class PostEurekaSearchUseCase_Factory implements Provider2 {
  private final Provider2 searchAutoCompleteRepositoryProvider;

  private final Provider2 preferencesProvider;

  public PostEurekaSearchUseCase_Factory(
      Provider2 searchAutoCompleteRepositoryProvider,
      Provider2 preferencesProvider) {
    this.searchAutoCompleteRepositoryProvider = searchAutoCompleteRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PostEurekaSearchUseCase get() {
    // The order must match the use case constructor: repository, then preferences. A wrongly bound
    // provider throws ClassCastException at this point.
    return newInstance((SearchAutoCompleteRepository) searchAutoCompleteRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static PostEurekaSearchUseCase_Factory create(
      Provider searchAutoCompleteRepositoryProvider,
      Provider preferencesProvider) {
    // The constructor accepts only Provider2, so both Provider arguments go through d_2.a.
    return new PostEurekaSearchUseCase_Factory(d_2.a(searchAutoCompleteRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static PostEurekaSearchUseCase_Factory create(
      Provider2 searchAutoCompleteRepositoryProvider,
      Provider2 preferencesProvider) {
    return new PostEurekaSearchUseCase_Factory(searchAutoCompleteRepositoryProvider, preferencesProvider);
  }

  public static PostEurekaSearchUseCase newInstance(
      SearchAutoCompleteRepository searchAutoCompleteRepository, ClientPreferences preferences) {
    return new PostEurekaSearchUseCase(searchAutoCompleteRepository, preferences);
  }
}
