package com.rennetor.pelroro.features.login.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.login.domain.LoginRepository;

import app.di.ClientPreferences;

import javax.inject.Provider;

import inject.Provider2;

public final class ForgotPasswordUseCase_Factory implements Provider2 {
  private final Provider2 loginRepositoryProvider;

  private final Provider2 preferencesProvider;

  public ForgotPasswordUseCase_Factory(Provider2 loginRepositoryProvider,
      Provider2 preferencesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    return newInstance((LoginRepository) loginRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(
      Provider2 loginRepositoryProvider,
      Provider2 preferencesProvider) {
    return new ForgotPasswordUseCase_Factory(loginRepositoryProvider, preferencesProvider);
  }

  public static ForgotPasswordUseCase_Factory create(
      Provider loginRepositoryProvider,
      Provider preferencesProvider) {
    return new ForgotPasswordUseCase_Factory(d_2.a(loginRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static ForgotPasswordUseCase newInstance(LoginRepository loginRepository,
      ClientPreferences preferences) {
    return new ForgotPasswordUseCase(loginRepository, preferences);
  }
}
