package com.rennetor.pelroro.features.splash.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.splash.domain.SplashRepository;

import app.di.ClientPreferences;

import inject.Provider2;

public final class GenerateAccessTokenUseCase_Factory implements Provider2 {
  private final Provider2 splashRepositoryProvider;

  private final Provider2 preferencesProvider;

  public GenerateAccessTokenUseCase_Factory(Provider2 splashRepositoryProvider,
      Provider2 preferencesProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GenerateAccessTokenUseCase get() {
    return newInstance((SplashRepository) splashRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
  }

  public static GenerateAccessTokenUseCase_Factory create(
      Provider splashRepositoryProvider,
      Provider preferencesProvider) {
    return new GenerateAccessTokenUseCase_Factory(d_2.a(splashRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static GenerateAccessTokenUseCase_Factory create(
      Provider2 splashRepositoryProvider,
      Provider2 preferencesProvider) {
    return new GenerateAccessTokenUseCase_Factory(splashRepositoryProvider, preferencesProvider);
  }

  public static GenerateAccessTokenUseCase newInstance(SplashRepository splashRepository,
      ClientPreferences preferences) {
    return new GenerateAccessTokenUseCase(splashRepository, preferences);
  }
}
