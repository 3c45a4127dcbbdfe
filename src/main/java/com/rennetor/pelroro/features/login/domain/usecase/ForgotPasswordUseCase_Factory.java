/*
 * Creates ForgotPasswordUseCase objects for Dagger. get() takes a LoginRepository and a
 * ClientPreferences from the two providers held in fields and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so each get() call asks both providers again and
 * returns a new use case.
 */
package com.rennetor.pelroro.features.login.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.login.domain.LoginRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class ForgotPasswordUseCase_Factory implements Provider {
  private final Provider loginRepositoryProvider;

  private final Provider preferencesProvider;

  public ForgotPasswordUseCase_Factory(Provider loginRepositoryProvider,
      Provider preferencesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // The raw providers return Object, so each result is cast. A provider bound to the wrong type
    // fails here with ClassCastException.
    return newInstance((LoginRepository) loginRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(
      Provider loginRepositoryProvider,
      Provider preferencesProvider) {
    return new ForgotPasswordUseCase_Factory(loginRepositoryProvider, preferencesProvider);
  }

  /**
   * This overload accepts javax.inject providers. It wraps each one with
   * Providers.asDaggerProvider and then builds the factory the same way as the other create.
   */
  public static ForgotPasswordUseCase_Factory create(
      javax.inject.Provider loginRepositoryProvider,
      javax.inject.Provider preferencesProvider) {
    return new ForgotPasswordUseCase_Factory(Providers.asDaggerProvider(loginRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static ForgotPasswordUseCase newInstance(LoginRepository loginRepository,
      ClientPreferences preferences) {
    return new ForgotPasswordUseCase(loginRepository, preferences);
  }
}
