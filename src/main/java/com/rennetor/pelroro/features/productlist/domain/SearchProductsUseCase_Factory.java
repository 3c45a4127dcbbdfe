/*
 * Creates SearchProductsUseCase objects for Dagger injection. The factory keeps a provider for the
 * product repository and one for the client preferences. On every call, get() asks each provider
 * for a value and builds a new use case through newInstance, so nothing is held between calls.
 * Both static create methods only construct the factory; the Lazy overload first passes each
 * argument through d_2.a.
 */
package com.rennetor.pelroro.features.productlist.domain;

import dagger.Lazy;

import com.bumptech.glide.d_2;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class SearchProductsUseCase_Factory implements Provider<SearchProductsUseCase> {
  private final Provider<ProductRepository> productsRepositoryProvider;

  private final Provider<ClientPreferences> preferencesProvider;

  public SearchProductsUseCase_Factory(
      Provider<ProductRepository> productsRepositoryProvider,
      Provider<ClientPreferences> preferencesProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchProductsUseCase get() {
    return newInstance(productsRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Each Lazy goes to d_2.a, and what that returns becomes the stored provider that get() calls
   * later.
   */
  public static SearchProductsUseCase_Factory create(
      Lazy<ProductRepository> productsRepositoryProvider,
      Lazy<ClientPreferences> preferencesProvider) {
    return new SearchProductsUseCase_Factory(d_2.a(productsRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static SearchProductsUseCase_Factory create(
      Provider<ProductRepository> productsRepositoryProvider,
      Provider<ClientPreferences> preferencesProvider) {
    return new SearchProductsUseCase_Factory(productsRepositoryProvider, preferencesProvider);
  }

  public static SearchProductsUseCase newInstance(ProductRepository productsRepository,
      ClientPreferences preferences) {
    return new SearchProductsUseCase(productsRepository, preferences);
  }
}
