/*
 * Builds GetOldInstallmentsUseCase objects from a checkout payment repository and client
 * preferences, each taken from its own provider. Either create overload yields a factory holding
 * only those two providers, and each get call asks both providers again before passing the results
 * to newInstance.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Provider;

import dagger.Lazy;

import N3.DoubleCheck;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

public final class GetOldInstallmentsUseCase_Factory implements Provider {
  private final Provider checkoutPaymentRepositoryProvider;

  private final Provider preferencesProvider;

  public GetOldInstallmentsUseCase_Factory(Provider checkoutPaymentRepositoryProvider,
      Provider preferencesProvider) {
    this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each Lazy is wrapped by DoubleCheck.asProvider, so both overloads end up storing Provider
   * fields.
   */
  public static GetOldInstallmentsUseCase_Factory create(
      Lazy checkoutPaymentRepositoryProvider,
      Lazy preferencesProvider) {
    return new GetOldInstallmentsUseCase_Factory(DoubleCheck.asProvider(checkoutPaymentRepositoryProvider),
        DoubleCheck.asProvider(preferencesProvider));
  }

  public static GetOldInstallmentsUseCase_Factory create(
      Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
    return new GetOldInstallmentsUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds the use case directly, with no providers, when both dependencies are already at hand.
   */
  public static GetOldInstallmentsUseCase newInstance(
      CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences preferences) {
    return new GetOldInstallmentsUseCase(checkoutPaymentRepository, preferences);
  }

  @Override
  public GetOldInstallmentsUseCase get() {
    // The providers are raw, so each result is cast, and a provider returning another type fails
    // here with a ClassCastException.
    return newInstance((CheckoutPaymentRepository) checkoutPaymentRepositoryProvider.get(),
        (ClientPreferences) preferencesProvider.get());
  }
}
