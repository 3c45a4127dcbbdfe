/*
 * Creates VerifyCardInfoUseCase objects on request. A factory built through the constructor or
 * either create overload keeps two providers and reads neither until get(). Each get() casts the
 * repository and preferences values and passes them to newInstance for a new use case.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class VerifyCardInfoUseCase_Factory implements Provider {
    
    /**
     * Fixed at construction. Because the field is a raw Provider, the PelroroCardRepository type
     * is checked only by the cast in get().
     */
    private final Provider pelroroCardRepositoryProvider;
    private final Provider preferencesProvider;
    
    /**
     * Both parameters share type Provider, so swapped arguments compile and fail only when get() casts.
     */
    public VerifyCardInfoUseCase_Factory(Provider pelroroCardRepositoryProvider, Provider preferencesProvider) {
        super();
        this.pelroroCardRepositoryProvider = pelroroCardRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    @java.lang.Override()
    public com.rennetor.pelroro.features.kartuscard.domain.usecase.VerifyCardInfoUseCase get() {
        // The repository is read first, then preferences, following left-to-right evaluation. A
        // null is not filtered out and ends up in the use case constructor.
        return newInstance((PelroroCardRepository) pelroroCardRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
    
    /**
     * Same as the Provider overload, except each argument first passes through Providers.asDaggerProvider.
     */
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.VerifyCardInfoUseCase_Factory create(javax.inject.Provider pelroroCardRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new VerifyCardInfoUseCase_Factory(Providers.asDaggerProvider(pelroroCardRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
    
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.VerifyCardInfoUseCase_Factory create(Provider pelroroCardRepositoryProvider, Provider preferencesProvider) {
        return new VerifyCardInfoUseCase_Factory(pelroroCardRepositoryProvider, preferencesProvider);
    }
    
    /**
     * Static entry point that builds the use case from concrete dependencies with no providers
     * involved.
     */
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.VerifyCardInfoUseCase newInstance(PelroroCardRepository pelroroCardRepository, ClientPreferences preferences) {
        return new VerifyCardInfoUseCase(pelroroCardRepository, preferences);
    }
}
