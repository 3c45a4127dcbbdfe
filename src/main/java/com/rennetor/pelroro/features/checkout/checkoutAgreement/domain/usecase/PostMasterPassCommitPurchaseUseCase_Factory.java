/*
 * Builds PostMasterPassCommitPurchaseUseCase objects from a MasterPass repository and client
 * preferences for the dependency graph. The two create overloads take either Provider or Lazy
 * sources and return one factory that holds two providers. get pulls a value from each provider
 * and hands both to newInstance, which calls the use case constructor directly.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import dagger.internal.Provider;

import app.di.ClientPreferences;

import dagger.Lazy;
import com.bumptech.glide.d_2;

public final class PostMasterPassCommitPurchaseUseCase_Factory implements Provider<PostMasterPassCommitPurchaseUseCase> {
  private final Provider<MasterPassRepositoryImpl> masterPassRepositoryImplProvider;

  private final Provider<ClientPreferences> preferencesProvider;

  public PostMasterPassCommitPurchaseUseCase_Factory(
      Provider<MasterPassRepositoryImpl> masterPassRepositoryImplProvider,
      Provider<ClientPreferences> preferencesProvider) {
    this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PostMasterPassCommitPurchaseUseCase get() {
    // Every call asks both providers again and constructs a new use case, so whether the
    // dependencies themselves are shared depends on the providers supplied.
    return newInstance(masterPassRepositoryImplProvider.get(), preferencesProvider.get());
  }

  public static PostMasterPassCommitPurchaseUseCase_Factory create(
      Lazy<MasterPassRepositoryImpl> masterPassRepositoryImplProvider,
      Lazy<ClientPreferences> preferencesProvider) {
    // Each Lazy goes through d_2.a so that the results can fill the Provider-typed constructor
    // parameters.
    return new PostMasterPassCommitPurchaseUseCase_Factory(
        d_2.a(masterPassRepositoryImplProvider),
        d_2.a(preferencesProvider));
  }

  public static PostMasterPassCommitPurchaseUseCase_Factory create(
      Provider<MasterPassRepositoryImpl> masterPassRepositoryImplProvider,
      Provider<ClientPreferences> preferencesProvider) {
    return new PostMasterPassCommitPurchaseUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
  }

  /**
   * Can be called without any providers, and its argument order matches the use case constructor.
   */
  public static PostMasterPassCommitPurchaseUseCase newInstance(
      MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences preferences) {
    return new PostMasterPassCommitPurchaseUseCase(masterPassRepositoryImpl, preferences);
  }
}
