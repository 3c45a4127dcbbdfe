/*
 * Creates ResendTwoFactorOTPUseCase objects for Dagger. Each factory keeps two dependency
 * providers. On every get() call it takes a ClientPreferences from one and a LoginRepository from
 * the other, and passes both to the use case constructor through newInstance. The Lazy overload of
 * create runs each argument through d_2.a before storing it. The Provider overload stores its
 * arguments as given.
 */
package com.rennetor.pelroro.features.profile.domain.usecase;

import dagger.Lazy;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.login.domain.LoginRepository;

import app.di.ClientPreferences;

import dagger.internal.Provider;

public final class ResendTwoFactorOTPUseCase_Factory implements Provider {
    /**
     * Must produce a ClientPreferences, because get() casts its result to that type.
     */
    private final Provider preferencesProvider;
    /**
     * Must produce a LoginRepository. The order is the reverse of the profile factories, where the
     * repository comes first.
     */
    private final Provider loginRepositoryProvider;

    public ResendTwoFactorOTPUseCase_Factory(Provider preferencesProvider, Provider loginRepositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    /**
     * Arguments are in the same order as the Provider overload: preferences first, then the login
     * repository.
     */
    public static ResendTwoFactorOTPUseCase_Factory create(Lazy preferencesProvider, Lazy loginRepositoryProvider) {
        return new ResendTwoFactorOTPUseCase_Factory(d_2.a(preferencesProvider), d_2.a(loginRepositoryProvider));
    }

    /**
     * Static, so code that already holds both dependencies can build the use case without any
     * providers.
     */
    public static ResendTwoFactorOTPUseCase newInstance(ClientPreferences clientPreferences, LoginRepository loginRepository) {
        return new ResendTwoFactorOTPUseCase(clientPreferences, loginRepository);
    }

    /**
     * Both parameters are plain Provider, so swapping them still compiles. The mistake only shows
     * at get(), as a ClassCastException.
     */
    public static ResendTwoFactorOTPUseCase_Factory create(Provider preferencesProvider, Provider loginRepositoryProvider) {
        return new ResendTwoFactorOTPUseCase_Factory(preferencesProvider, loginRepositoryProvider);
    }

    @Override // dagger.internal.Provider
    public ResendTwoFactorOTPUseCase get() {
        // Builds a new use case on each call. Both providers are queried again each time,
        // preferences first.
        return newInstance((ClientPreferences) this.preferencesProvider.get(), (LoginRepository) this.loginRepositoryProvider.get());
    }
}
