package com.rennetor.pelroro.features.register.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;

import identity.IdProvider;

import inject.Provider2;

/**
 * Dependency provider that builds a new BuildSaveCustomerRequestUseCase on every get(). Nothing is
 * cached, so callers never share an instance through this factory.
 */
public final class BuildSaveCustomerRequestUseCase_Factory implements Provider2 {
    private final Provider2 systemInfoProvider;

    public BuildSaveCustomerRequestUseCase_Factory(Provider2 systemInfoProvider) {
        this.systemInfoProvider = systemInfoProvider;
    }

    public static BuildSaveCustomerRequestUseCase_Factory create(Provider2 systemInfoProvider) {
        return new BuildSaveCustomerRequestUseCase_Factory(systemInfoProvider);
    }

    public static BuildSaveCustomerRequestUseCase newInstance(IdProvider idProvider) {
        return new BuildSaveCustomerRequestUseCase(idProvider);
    }

    @Override // provider.Provider2
    public BuildSaveCustomerRequestUseCase get() {
        // The wrapped provider must yield an IdProvider. Any other type fails with
        // ClassCastException only when get() is called, not at construction.
        return newInstance((IdProvider) this.systemInfoProvider.get());
    }

    /**
     * Overload for an Provider argument, which is passed through d_2.a before it is stored.
     */
    public static BuildSaveCustomerRequestUseCase_Factory create(Provider systemInfoProvider) {
        return new BuildSaveCustomerRequestUseCase_Factory(d_2.a(systemInfoProvider));
    }
}
