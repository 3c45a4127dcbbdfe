package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Factory for PostCreateNewPlaceOrderUseCase. It takes the MasterPass repository, not the checkout
 * agreement one, so changing the repository type means changing newInstance and the cast in get()
 * together.
 */
public final class PostCreateNewPlaceOrderUseCase_Factory implements Provider2 {
    private final Provider2 masterPassRepositoryImplProvider;
    private final Provider2 preferencesProvider;

    public PostCreateNewPlaceOrderUseCase_Factory(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        this.masterPassRepositoryImplProvider = masterPassRepositoryImplProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PostCreateNewPlaceOrderUseCase_Factory create(Provider masterPassRepositoryImplProvider, Provider preferencesProvider) {
        return new PostCreateNewPlaceOrderUseCase_Factory(d_2.a(masterPassRepositoryImplProvider), d_2.a(preferencesProvider));
    }

    public static PostCreateNewPlaceOrderUseCase newInstance(MasterPassRepositoryImpl masterPassRepositoryImpl, ClientPreferences clientPreferences) {
        return new PostCreateNewPlaceOrderUseCase(masterPassRepositoryImpl, clientPreferences);
    }

    public static PostCreateNewPlaceOrderUseCase_Factory create(Provider2 masterPassRepositoryImplProvider, Provider2 preferencesProvider) {
        return new PostCreateNewPlaceOrderUseCase_Factory(masterPassRepositoryImplProvider, preferencesProvider);
    }

    @Override
    public PostCreateNewPlaceOrderUseCase get() {
        // Builds a new use case per call; no instance is reused.
        return newInstance((MasterPassRepositoryImpl) this.masterPassRepositoryImplProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
