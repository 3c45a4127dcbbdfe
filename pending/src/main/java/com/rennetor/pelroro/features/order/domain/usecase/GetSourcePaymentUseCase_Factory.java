package com.rennetor.pelroro.features.order.domain.usecase;

import com.rennetor.pelroro.features.order.domain.OrderRepository;

import q9.Provider;

import u5.Preferences;

import z9.Lazy;

/**
 * Builds a GetSourcePaymentUseCase from an order repository provider and a preferences provider.
 */
public final class GetSourcePaymentUseCase_Factory implements Provider<GetSourcePaymentUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public GetSourcePaymentUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call resolves both providers again and returns a new use case; nothing is cached here.
   */
  @Override
  public GetSourcePaymentUseCase get() {
    return newInstance(orderRepositoryProvider.get(), preferencesProvider.get());
  }

  public static GetSourcePaymentUseCase_Factory create(
      Lazy<OrderRepository> orderRepositoryProvider,
      Lazy<Preferences> preferencesProvider) {
    return new GetSourcePaymentUseCase_Factory(kotlin.collections.a_2.g(orderRepositoryProvider),
        kotlin.collections.a_2.g(preferencesProvider));
  }

  public static GetSourcePaymentUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new GetSourcePaymentUseCase_Factory(orderRepositoryProvider, preferencesProvider);
  }

  /**
   * Takes ready dependencies directly, so callers already holding instances can skip the
   * providers.
   */
  public static GetSourcePaymentUseCase newInstance(OrderRepository repository,
      Preferences preferences) {
    return new GetSourcePaymentUseCase(repository, preferences);
  }
}
