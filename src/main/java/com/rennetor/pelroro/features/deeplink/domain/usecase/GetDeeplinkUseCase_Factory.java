/*
 * Builds GetDeeplinkUseCase objects for dependency injection. The factory keeps one provider for
 * the deeplink repository and one for client preferences, and each get() asks both and passes the
 * results to newInstance, so every call yields a new use case. The two create methods differ only
 * in input: the Lazy one passes each Lazy through d_2.a first.
 */
package com.rennetor.pelroro.features.deeplink.domain.usecase;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.deeplink.domain.DeeplinkRepository;

import dagger.Lazy;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class GetDeeplinkUseCase_Factory implements Provider {
    private final Provider deeplinkRepositoryProvider;
    private final Provider preferencesProvider;

    public GetDeeplinkUseCase_Factory(Provider provider2, Provider provider22) {
        this.deeplinkRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static GetDeeplinkUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new GetDeeplinkUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static GetDeeplinkUseCase_Factory create(Provider provider2, Provider provider22) {
        return new GetDeeplinkUseCase_Factory(provider2, provider22);
    }

    public static GetDeeplinkUseCase newInstance(DeeplinkRepository deeplinkRepository, ClientPreferences clientPreferences) {
        return new GetDeeplinkUseCase(deeplinkRepository, clientPreferences);
    }

    @Override // dagger.internal.Provider
    public GetDeeplinkUseCase get() {
        // The casts are checked only at run time; a provider that yields another type throws
        // ClassCastException here.
        return newInstance((DeeplinkRepository) this.deeplinkRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
