package com.rennetor.pelroro.features.kartuscard.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Builds MobilePhoneExistsUseCase from two sources, repository first, then preferences.
 */
public final class MobilePhoneExistsUseCase_Factory implements Provider2 {
    
    private final Provider2 pelroroCardRepositoryProvider;
    private final Provider2 preferencesProvider;
    
    /**
     * Both parameters share type Provider2, so swapped arguments compile and fail only when get() casts.
     */
    public MobilePhoneExistsUseCase_Factory(Provider2 pelroroCardRepositoryProvider, Provider2 preferencesProvider) {
        super();
        this.pelroroCardRepositoryProvider = pelroroCardRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    /**
     * Each call returns a new use case; a wrongly typed source throws ClassCastException here.
     */
    @java.lang.Override()
    public com.rennetor.pelroro.features.kartuscard.domain.usecase.MobilePhoneExistsUseCase get() {
        return newInstance((PelroroCardRepository) pelroroCardRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
    
    /**
     * Same as the Provider2 overload, except each argument first passes through d_2.a.
     */
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.MobilePhoneExistsUseCase_Factory create(Provider pelroroCardRepositoryProvider, Provider preferencesProvider) {
        return new MobilePhoneExistsUseCase_Factory(d_2.a(pelroroCardRepositoryProvider), d_2.a(preferencesProvider));
    }
    
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.MobilePhoneExistsUseCase_Factory create(Provider2 pelroroCardRepositoryProvider, Provider2 preferencesProvider) {
        return new MobilePhoneExistsUseCase_Factory(pelroroCardRepositoryProvider, preferencesProvider);
    }
    
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.MobilePhoneExistsUseCase newInstance(PelroroCardRepository pelroroCardRepository, ClientPreferences preferences) {
        return new MobilePhoneExistsUseCase(pelroroCardRepository, preferences);
    }
}
