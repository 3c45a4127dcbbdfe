package com.rennetor.pelroro.features.home.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.home.domain.HomeRepository;

import app.di.ClientPreferences;

import rn.c_2;

/**
 * Injection factory; each get() builds a new GetHomeBannersUseCase from whatever the two providers
 * return at that moment.
 */
public final class GetHomeBannersUseCase_Factory implements c_2 {
    private final c_2 homeRepositoryProvider;
    private final c_2 preferencesProvider;

    public GetHomeBannersUseCase_Factory(c_2 homeRepositoryProvider, c_2 preferencesProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload passes each argument through d_2.a first; the c_2 overload below wraps the
     * providers unchanged.
     */
    public static GetHomeBannersUseCase_Factory create(Provider homeRepositoryProvider, Provider preferencesProvider) {
        return new GetHomeBannersUseCase_Factory(d_2.a(homeRepositoryProvider), d_2.a(preferencesProvider));
    }

    public static GetHomeBannersUseCase newInstance(HomeRepository homeRepository, ClientPreferences clientPreferences) {
        return new GetHomeBannersUseCase(homeRepository, clientPreferences);
    }

    @Override
    public GetHomeBannersUseCase get() {
        // Repository comes first, preferences second, matching the constructor.
        return newInstance((HomeRepository) this.homeRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }

    public static GetHomeBannersUseCase_Factory create(c_2 homeRepositoryProvider, c_2 preferencesProvider) {
        return new GetHomeBannersUseCase_Factory(homeRepositoryProvider, preferencesProvider);
    }
}
