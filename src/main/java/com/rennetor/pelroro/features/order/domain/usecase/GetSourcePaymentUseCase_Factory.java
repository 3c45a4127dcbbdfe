/*
 * Supplies GetSourcePaymentUseCase objects built from an order repository and client preferences,
 * in the same way as the MasterPass factory. create wraps Provider or Lazy sources, get reads both
 * providers, and newInstance runs the constructor.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import com.rennetor.pelroro.features.order.domain.OrderRepository;

import dagger.internal.Provider;

import app.di.ClientPreferences;

import dagger.Lazy;
import com.bumptech.glide.d_2;

public final class GetSourcePaymentUseCase_Factory implements Provider<GetSourcePaymentUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ClientPreferences> preferencesProvider;

  public GetSourcePaymentUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ClientPreferences> preferencesProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetSourcePaymentUseCase get() {
    // Nothing is cached here, so two get calls yield two distinct use case objects.
    return newInstance(orderRepositoryProvider.get(), preferencesProvider.get());
  }

  public static GetSourcePaymentUseCase_Factory create(
      Lazy<OrderRepository> orderRepositoryProvider,
      Lazy<ClientPreferences> preferencesProvider) {
    // The Lazy overload passes both arguments through d_2.a before construction, so the class
    // keeps a single constructor that accepts only Providers.
    return new GetSourcePaymentUseCase_Factory(d_2.a(orderRepositoryProvider),
        d_2.a(preferencesProvider));
  }

  public static GetSourcePaymentUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ClientPreferences> preferencesProvider) {
    return new GetSourcePaymentUseCase_Factory(orderRepositoryProvider, preferencesProvider);
  }

  /**
   * The repository comes first and the preferences second, matching the use case constructor.
   */
  public static GetSourcePaymentUseCase newInstance(OrderRepository repository,
      ClientPreferences preferences) {
    return new GetSourcePaymentUseCase(repository, preferences);
  }
}
