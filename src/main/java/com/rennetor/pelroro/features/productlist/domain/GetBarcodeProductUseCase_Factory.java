/*
 * Supplies GetBarcodeProductUseCase instances for Dagger injection. It holds one provider for the
 * product repository and one for the client preferences. Each get() call pulls a value from both
 * and hands them to newInstance, which calls the use case constructor. The two static create
 * methods build the factory either from providers directly or from Lazy values that are first
 * passed through d_2.a.
 */
package com.rennetor.pelroro.features.productlist.domain;

import dagger.Lazy;

import com.bumptech.glide.d_2;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetBarcodeProductUseCase_Factory implements Provider<GetBarcodeProductUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ClientPreferences> preferencesProvider;

  public GetBarcodeProductUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ClientPreferences> preferencesProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetBarcodeProductUseCase get() {
    // Both providers are asked for a value on every call, so this factory keeps no use case
    // instance between calls.
    return newInstance(productRepositoryProvider.get(), preferencesProvider.get());
  }

  public static GetBarcodeProductUseCase_Factory create(
      Lazy<ProductRepository> productRepositoryProvider,
      Lazy<ClientPreferences> preferencesProvider) {
    return new GetBarcodeProductUseCase_Factory(d_2.a(productRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static GetBarcodeProductUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ClientPreferences> preferencesProvider) {
    return new GetBarcodeProductUseCase_Factory(productRepositoryProvider, preferencesProvider);
  }

  public static GetBarcodeProductUseCase newInstance(ProductRepository productRepository,
      ClientPreferences preferences) {
    return new GetBarcodeProductUseCase(productRepository, preferences);
  }
}
