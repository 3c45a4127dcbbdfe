package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import q9.Provider;

import u5.Preferences;

import z9.Lazy;

/**
 * Builds a PostMasterPassCommitPurchaseUseCase from two providers; the factory itself keeps no
 * created instance.
 */
public final class PostMasterPassCommitPurchaseUseCase_Factory implements Provider<PostMasterPassCommitPurchaseUseCase> {
  private final Provider<MasterPassRepositoryImpl> masterPassRepositoryImplProvider;

  private final Provider<Preferences> preferencesProvider;

  public PostMasterPassCommitPurchaseUseCase_Factory(
      Provider<MasterPassRepositoryImpl> masterPassRepositoryImplProvider,
      Provider<Preferences> preferencesProvider) {
    this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call asks both providers again and returns a new use case, with the repository fetched
   * before the preferences.
   */
  @Override
  public PostMasterPassCommitPurchaseUseCase get() {
    return newInstance(masterPassRepositoryImplProvider.get(), preferencesProvider.get());
  }

  public static PostMasterPassCommitPurchaseUseCase_Factory create(
      Lazy<MasterPassRepositoryImpl> masterPassRepositoryImplProvider,
      Lazy<Preferences> preferencesProvider) {
    // The constructor accepts only Providers, so each Lazy is passed through a_2.g before being
    // stored.
    return new PostMasterPassCommitPurchaseUseCase_Factory(
        kotlin.collections.a_2.g(masterPassRepositoryImplProvider),
        kotlin.collections.a_2.g(preferencesProvider));
  }

  public static PostMasterPassCommitPurchaseUseCase_Factory create(
      Provider<MasterPassRepositoryImpl> masterPassRepositoryImplProvider,
      Provider<Preferences> preferencesProvider) {
    return new PostMasterPassCommitPurchaseUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
  }

  public static PostMasterPassCommitPurchaseUseCase newInstance(
      MasterPassRepositoryImpl masterPassRepositoryImpl, Preferences preferences) {
    return new PostMasterPassCommitPurchaseUseCase(masterPassRepositoryImpl, preferences);
  }
}
