/*
 * Dagger factory for BuildSaveCustomerRequestUseCase: each get asks the stored provider for an
 * IdProvider and builds a fresh use case from it. Static helpers wrap a provider or bypass
 * providers entirely.
 */
package com.rennetor.pelroro.features.register.domain.usecase;

import dagger.internal.Providers;

import identity.IdProvider;

import dagger.internal.Provider;

public final class BuildSaveCustomerRequestUseCase_Factory implements Provider {
    /**
     * Its value is cast to IdProvider in get, so any other type fails there with
     * ClassCastException.
     */
    private final Provider systemInfoProvider;

    public BuildSaveCustomerRequestUseCase_Factory(Provider systemInfoProvider) {
        this.systemInfoProvider = systemInfoProvider;
    }

    public static BuildSaveCustomerRequestUseCase_Factory create(Provider systemInfoProvider) {
        return new BuildSaveCustomerRequestUseCase_Factory(systemInfoProvider);
    }

    /**
     * Builds the use case directly from an IdProvider the caller already holds.
     */
    public static BuildSaveCustomerRequestUseCase newInstance(IdProvider idProvider) {
        return new BuildSaveCustomerRequestUseCase(idProvider);
    }

    @Override // dagger.internal.Provider
    public BuildSaveCustomerRequestUseCase get() {
        // Nothing is cached: every call reads the provider again and returns a new instance.
        return newInstance((IdProvider) this.systemInfoProvider.get());
    }

    /**
     * Overload for an javax.inject.Provider argument, which is passed through Providers.asDaggerProvider before it is stored.
     */
    public static BuildSaveCustomerRequestUseCase_Factory create(javax.inject.Provider systemInfoProvider) {
        return new BuildSaveCustomerRequestUseCase_Factory(Providers.asDaggerProvider(systemInfoProvider));
    }
}
