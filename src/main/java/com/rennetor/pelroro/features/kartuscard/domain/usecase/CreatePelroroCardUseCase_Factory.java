package com.rennetor.pelroro.features.kartuscard.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Builds CreatePelroroCardUseCase from two sources, repository first, then preferences.
 */
public final class CreatePelroroCardUseCase_Factory implements Provider2 {
    
    private final Provider2 pelroroCardRepositoryProvider;
    private final Provider2 preferencesProvider;
    
    /**
     * Both parameters share type Provider2, so swapped arguments compile and fail only when get() casts.
     */
    public CreatePelroroCardUseCase_Factory(Provider2 pelroroCardRepositoryProvider, Provider2 preferencesProvider) {
        super();
        this.pelroroCardRepositoryProvider = pelroroCardRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    /**
     * Every call returns a new use case; a source yielding the wrong type throws
     * ClassCastException here.
     */
    @java.lang.Override()
    public com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase get() {
        return newInstance((PelroroCardRepository) pelroroCardRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
    
    /**
     * Differs from the Provider2 overload only in passing each argument through d_2.a first.
     */
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase_Factory create(Provider pelroroCardRepositoryProvider, Provider preferencesProvider) {
        return new CreatePelroroCardUseCase_Factory(d_2.a(pelroroCardRepositoryProvider), d_2.a(preferencesProvider));
    }
    
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase_Factory create(Provider2 pelroroCardRepositoryProvider, Provider2 preferencesProvider) {
        return new CreatePelroroCardUseCase_Factory(pelroroCardRepositoryProvider, preferencesProvider);
    }
    
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase newInstance(PelroroCardRepository pelroroCardRepository, ClientPreferences preferences) {
        return new CreatePelroroCardUseCase(pelroroCardRepository, preferences);
    }
}
