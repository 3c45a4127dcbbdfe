package com.rennetor.pelroro.features.login.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.login.domain.LoginRepository;

import app.di.ClientPreferences;

import javax.inject.Provider;

import inject.Provider2;

public final class IsUserExistsUseCase_Factory implements Provider2 {
  private final Provider2 loginRepositoryProvider;

  private final Provider2 preferencesProvider;

  public IsUserExistsUseCase_Factory(Provider2 loginRepositoryProvider,
      Provider2 preferencesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IsUserExistsUseCase get() {
    return newInstance((LoginRepository) loginRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }

  public static IsUserExistsUseCase_Factory create(
      Provider2 loginRepositoryProvider,
      Provider2 preferencesProvider) {
    return new IsUserExistsUseCase_Factory(loginRepositoryProvider, preferencesProvider);
  }

  public static IsUserExistsUseCase_Factory create(
      Provider loginRepositoryProvider,
      Provider preferencesProvider) {
    return new IsUserExistsUseCase_Factory(d_2.a(loginRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static IsUserExistsUseCase newInstance(LoginRepository loginRepository,
      ClientPreferences preferences) {
    return new IsUserExistsUseCase(loginRepository, preferences);
  }
}
