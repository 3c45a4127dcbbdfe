/*
 * Produces HepsiPayAccountAvailabilityCheckUseCase objects for the injector. On every get() call
 * it takes a CheckoutPaymentRepository and a ClientPreferences from the stored providers and
 * passes them to newInstance, which builds a fresh use case. The two create overloads construct
 * the factory from either a dagger or a javax provider pair.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class HepsiPayAccountAvailabilityCheckUseCase_Factory implements Provider {
    /**
     * Stored as a raw Provider. Its value is cast to CheckoutPaymentRepository only inside get().
     */
    private final Provider checkoutPaymentRepositoryProvider;
    private final Provider preferencesProvider;

    /**
     * Repository provider first, preferences provider second. Since both are Provider, a swap is
     * accepted by the compiler and only shows up as ClassCastException in get().
     */
    public HepsiPayAccountAvailabilityCheckUseCase_Factory(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        this.checkoutPaymentRepositoryProvider = checkoutPaymentRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Only this overload passes its arguments through Providers.asDaggerProvider before storing them.
     */
    public static HepsiPayAccountAvailabilityCheckUseCase_Factory create(javax.inject.Provider checkoutPaymentRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new HepsiPayAccountAvailabilityCheckUseCase_Factory(Providers.asDaggerProvider(checkoutPaymentRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }

    /**
     * Calls the use case constructor with resolved dependencies and skips the providers.
     */
    public static HepsiPayAccountAvailabilityCheckUseCase newInstance(CheckoutPaymentRepository checkoutPaymentRepository, ClientPreferences clientPreferences) {
        return new HepsiPayAccountAvailabilityCheckUseCase(checkoutPaymentRepository, clientPreferences);
    }

    /**
     * Keeps the providers as given. The repository provider must be the first argument.
     */
    public static HepsiPayAccountAvailabilityCheckUseCase_Factory create(Provider checkoutPaymentRepositoryProvider, Provider preferencesProvider) {
        return new HepsiPayAccountAvailabilityCheckUseCase_Factory(checkoutPaymentRepositoryProvider, preferencesProvider);
    }

    @Override
    public HepsiPayAccountAvailabilityCheckUseCase get() {
        // Resolves the repository before the preferences. A wrongly typed provider fails with
        // ClassCastException at its cast here.
        return newInstance((CheckoutPaymentRepository) this.checkoutPaymentRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
