package com.rennetor.pelroro.features.home.domain.usecase;

import javax.inject.Provider;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.home.domain.HomeRepository;

import app.di.ClientPreferences;

import inject.Provider2;

/**
 * Injection factory; each get() builds a new GetHomeBannersUseCase from whatever the two providers
 * return at that moment.
 */
public final class GetHomeBannersUseCase_Factory implements Provider2 {
    private final Provider2 homeRepositoryProvider;
    private final Provider2 preferencesProvider;

    public GetHomeBannersUseCase_Factory(Provider2 homeRepositoryProvider, Provider2 preferencesProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * This overload passes each argument through d_2.a first; the Provider2 overload below wraps the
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

    public static GetHomeBannersUseCase_Factory create(Provider2 homeRepositoryProvider, Provider2 preferencesProvider) {
        return new GetHomeBannersUseCase_Factory(homeRepositoryProvider, preferencesProvider);
    }
}
