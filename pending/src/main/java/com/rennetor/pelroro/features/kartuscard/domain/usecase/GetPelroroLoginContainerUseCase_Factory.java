package com.rennetor.pelroro.features.kartuscard.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository;

import app.di.ClientPreferences;

import rn.c_2;

/**
 * Builds GetPelroroLoginContainerUseCase from two sources, repository first, then preferences.
 */
public final class GetPelroroLoginContainerUseCase_Factory implements c_2 {
    
    private final c_2 pelroroCardRepositoryProvider;
    private final c_2 preferencesProvider;
    
    /**
     * Both parameters share type c_2, so swapped arguments compile and fail only when get() casts.
     */
    public GetPelroroLoginContainerUseCase_Factory(c_2 pelroroCardRepositoryProvider, c_2 preferencesProvider) {
        super();
        this.pelroroCardRepositoryProvider = pelroroCardRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    /**
     * Every call returns a new use case; a source yielding the wrong type throws
     * ClassCastException here.
     */
    @java.lang.Override()
    public com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPelroroLoginContainerUseCase get() {
        return newInstance((PelroroCardRepository) pelroroCardRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
    
    /**
     * Differs from the c_2 overload only in passing each argument through d_2.a first.
     */
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPelroroLoginContainerUseCase_Factory create(Provider pelroroCardRepositoryProvider, Provider preferencesProvider) {
        return new GetPelroroLoginContainerUseCase_Factory(d_2.a(pelroroCardRepositoryProvider), d_2.a(preferencesProvider));
    }
    
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPelroroLoginContainerUseCase_Factory create(c_2 pelroroCardRepositoryProvider, c_2 preferencesProvider) {
        return new GetPelroroLoginContainerUseCase_Factory(pelroroCardRepositoryProvider, preferencesProvider);
    }
    
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPelroroLoginContainerUseCase newInstance(PelroroCardRepository pelroroCardRepository, ClientPreferences preferences) {
        return new GetPelroroLoginContainerUseCase(pelroroCardRepository, preferences);
    }
}
