/*
 * Builds ExpressCheckoutUseCase objects from two providers, one for the repository and one for
 * client preferences. Both create overloads end up storing a pair of dagger.internal.Provider
 * objects. Each get() call reads both providers and passes the results to newInstance, and nothing
 * is cached here.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.fastdelivery.domain.FastDeliveryRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class ExpressCheckoutUseCase_Factory implements Provider<ExpressCheckoutUseCase> {
    private final Provider<FastDeliveryRepository> fastDeliveryRepositoryProvider;
    private final Provider<ClientPreferences> preferencesProvider;

    public ExpressCheckoutUseCase_Factory(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        this.fastDeliveryRepositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    /**
     * This overload passes its javax.inject.Provider arguments through Providers.asDaggerProvider before storing them. The Provider overload
     * further down stores its arguments as given.
     */
    public static ExpressCheckoutUseCase_Factory create(javax.inject.Provider<FastDeliveryRepository> provider, javax.inject.Provider<ClientPreferences> provider2) {
        return new ExpressCheckoutUseCase_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    /**
     * This is the one place that calls the constructor; get() routes through it, so a change to
     * the use case's constructor only needs editing here.
     */
    public static ExpressCheckoutUseCase newInstance(FastDeliveryRepository fastDeliveryRepository, ClientPreferences clientPreferences) {
        return new ExpressCheckoutUseCase(fastDeliveryRepository, clientPreferences);
    }

    public static ExpressCheckoutUseCase_Factory create(Provider<FastDeliveryRepository> provider, Provider<ClientPreferences> provider2) {
        return new ExpressCheckoutUseCase_Factory(provider, provider2);
    }

    @Override
    public ExpressCheckoutUseCase get() {
        // The repository provider is read before the preferences provider, and the arguments
        // follow the constructor's order, repository first.
        return newInstance(this.fastDeliveryRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
