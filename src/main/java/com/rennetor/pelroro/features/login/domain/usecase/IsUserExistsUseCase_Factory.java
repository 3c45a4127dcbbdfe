/*
 * Supplies IsUserExistsUseCase objects for Dagger. Each get() call fetches a fresh LoginRepository
 * and ClientPreferences from the held providers and hands them to newInstance, so every call
 * yields a separate use case.
 */
package com.rennetor.pelroro.features.login.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.login.domain.LoginRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class IsUserExistsUseCase_Factory implements Provider {
  private final Provider loginRepositoryProvider;

  private final Provider preferencesProvider;

  public IsUserExistsUseCase_Factory(Provider loginRepositoryProvider,
      Provider preferencesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IsUserExistsUseCase get() {
    // Both values come back untyped from the raw providers and are cast. A provider that yields
    // another type throws ClassCastException at this point.
    return newInstance((LoginRepository) loginRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static IsUserExistsUseCase_Factory create(
      Provider loginRepositoryProvider,
      Provider preferencesProvider) {
    return new IsUserExistsUseCase_Factory(loginRepositoryProvider, preferencesProvider);
  }

  /**
   * This form takes javax.inject providers and adapts each one through Providers.asDaggerProvider
   * before building the factory.
   */
  public static IsUserExistsUseCase_Factory create(
      javax.inject.Provider loginRepositoryProvider,
      javax.inject.Provider preferencesProvider) {
    return new IsUserExistsUseCase_Factory(Providers.asDaggerProvider(loginRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static IsUserExistsUseCase newInstance(LoginRepository loginRepository,
      ClientPreferences preferences) {
    return new IsUserExistsUseCase(loginRepository, preferences);
  }
}
