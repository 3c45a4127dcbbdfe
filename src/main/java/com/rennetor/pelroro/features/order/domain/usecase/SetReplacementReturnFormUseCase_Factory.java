/*
 * Builds SetReplacementReturnFormUseCase from an OrderRepository and a ClientPreferences that it
 * pulls from two providers. get() reads both providers and hands the values to newInstance, which
 * is the single place the constructor is called. The two create overloads accept either Provider
 * or Lazy inputs and produce the same kind of factory.
 */
package com.rennetor.pelroro.features.order.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.order.domain.OrderRepository;

import dagger.internal.Provider;

import dagger.Lazy;

import app.di.ClientPreferences;

/**
 * Provider that builds a new SetReplacementReturnFormUseCase on every get(); it keeps no instance
 * between calls.
 */
public final class SetReplacementReturnFormUseCase_Factory implements Provider {
  private final Provider orderRepositoryProvider;

  private final Provider preferencesProvider;

  public SetReplacementReturnFormUseCase_Factory(Provider orderRepositoryProvider,
      Provider preferencesProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetReplacementReturnFormUseCase get() {
    // The casts rely on orderRepositoryProvider yielding an OrderRepository and
    // preferencesProvider yielding a ClientPreferences. If the constructor arguments are swapped,
    // the error shows up here as a ClassCastException rather than when the factory is built.
    return newInstance((OrderRepository) orderRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
  }

  public static SetReplacementReturnFormUseCase_Factory create(
      Provider orderRepositoryProvider,
      Provider preferencesProvider) {
    return new SetReplacementReturnFormUseCase_Factory(orderRepositoryProvider, preferencesProvider);
  }

  public static SetReplacementReturnFormUseCase_Factory create(
      Lazy orderRepositoryProvider, Lazy preferencesProvider) {
    // Lazy overload: each argument is passed through d_2.a so the factory can keep Provider
    // fields.
    return new SetReplacementReturnFormUseCase_Factory(d_2.a(orderRepositoryProvider), d_2.a(preferencesProvider));
  }

  public static SetReplacementReturnFormUseCase newInstance(OrderRepository orderRepository,
      ClientPreferences preferences) {
    return new SetReplacementReturnFormUseCase(orderRepository, preferences);
  }
}
