/*
 * Creates GetEmployeeLimitHistoryUseCase objects on demand. The factory holds a repository
 * provider and a preferences provider set once at construction. Each get() fetches from both of
 * them, casts the values to PelroroCardRepository and ClientPreferences, and delegates to
 * newInstance, so a new use case results from every call.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase;

import dagger.internal.Providers;
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetEmployeeLimitHistoryUseCase_Factory implements Provider {
    
    /**
     * Stays fixed after construction. Its raw Provider type defers any type mismatch to the cast
     * in get().
     */
    private final Provider pelroroCardRepositoryProvider;
    private final Provider preferencesProvider;
    
    /**
     * Both parameters share type Provider, so swapped arguments compile and fail only when get() casts.
     */
    public GetEmployeeLimitHistoryUseCase_Factory(Provider pelroroCardRepositoryProvider, Provider preferencesProvider) {
        super();
        this.pelroroCardRepositoryProvider = pelroroCardRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    @java.lang.Override()
    public com.rennetor.pelroro.features.kartuscard.domain.usecase.GetEmployeeLimitHistoryUseCase get() {
        // Left-to-right evaluation asks the repository provider first. If it throws, the
        // preferences provider is never queried. A null value from either is forwarded unchecked.
        return newInstance((PelroroCardRepository) pelroroCardRepositoryProvider.get(), (ClientPreferences) preferencesProvider.get());
    }
    
    /**
     * Differs from the Provider overload only in passing each argument through Providers.asDaggerProvider first.
     */
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.GetEmployeeLimitHistoryUseCase_Factory create(javax.inject.Provider pelroroCardRepositoryProvider, javax.inject.Provider preferencesProvider) {
        return new GetEmployeeLimitHistoryUseCase_Factory(Providers.asDaggerProvider(pelroroCardRepositoryProvider), Providers.asDaggerProvider(preferencesProvider));
    }
    
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.GetEmployeeLimitHistoryUseCase_Factory create(Provider pelroroCardRepositoryProvider, Provider preferencesProvider) {
        return new GetEmployeeLimitHistoryUseCase_Factory(pelroroCardRepositoryProvider, preferencesProvider);
    }
    
    /**
     * Builds the use case straight from concrete values, without going through any provider.
     */
    public static com.rennetor.pelroro.features.kartuscard.domain.usecase.GetEmployeeLimitHistoryUseCase newInstance(PelroroCardRepository pelroroCardRepository, ClientPreferences preferences) {
        return new GetEmployeeLimitHistoryUseCase(pelroroCardRepository, preferences);
    }
}
