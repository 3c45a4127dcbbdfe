/*
 * Dagger factory that produces GenerateAccessTokenUseCase from a SplashRepository and
 * ClientPreferences. It holds both providers from construction. On every get() it pulls a value
 * from each, casts it and passes both to newInstance, so this class caches no use case.
 */
package com.rennetor.pelroro.features.splash.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.splash.domain.SplashRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GenerateAccessTokenUseCase_Factory implements Provider {
  private final Provider splashRepositoryProvider;

  private final Provider preferencesProvider;

  public GenerateAccessTokenUseCase_Factory(Provider splashRepositoryProvider,
      Provider preferencesProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GenerateAccessTokenUseCase get() {
    return newInstance((SplashRepository) splashRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
  }

  public static GenerateAccessTokenUseCase_Factory create(
      javax.inject.Provider splashRepositoryProvider,
      javax.inject.Provider preferencesProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider because the constructor
    // takes only the Dagger Provider type.
    return new GenerateAccessTokenUseCase_Factory(Providers.asDaggerProvider(splashRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static GenerateAccessTokenUseCase_Factory create(
      Provider splashRepositoryProvider,
      Provider preferencesProvider) {
    return new GenerateAccessTokenUseCase_Factory(splashRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds the use case directly from ready dependencies; get() builds through here as well.
   */
  public static GenerateAccessTokenUseCase newInstance(SplashRepository splashRepository,
      ClientPreferences preferences) {
    return new GenerateAccessTokenUseCase(splashRepository, preferences);
  }
}
