/*
 * Dagger factory that builds a PostComingSoonUseCase from a product repository and client
 * preferences. Both dependencies arrive as providers, or as Lazy values passed through d_2.a, and
 * are resolved again on each get call, so every get returns a new use case.
 */
package com.rennetor.pelroro.features.productdetail.domain;

import dagger.Lazy;

import app.di.ClientPreferences;

import com.bumptech.glide.d_2;
import com.rennetor.pelroro.features.productlist.domain.ProductRepository;

import dagger.internal.Provider;

public final class PostComingSoonUseCase_Factory implements Provider {
    private final Provider preferencesProvider;
    private final Provider productRepositoryProvider;

    /**
     * Order matters: the first provider must yield a ProductRepository and the second
     * ClientPreferences, or the casts in get throw ClassCastException.
     */
    public PostComingSoonUseCase_Factory(Provider provider2, Provider provider22) {
        this.productRepositoryProvider = provider2;
        this.preferencesProvider = provider22;
    }

    public static PostComingSoonUseCase_Factory create(Lazy lazy, Lazy lazy2) {
        return new PostComingSoonUseCase_Factory(d_2.a(lazy), d_2.a(lazy2));
    }

    public static PostComingSoonUseCase newInstance(ProductRepository productRepository, ClientPreferences clientPreferences) {
        return new PostComingSoonUseCase(productRepository, clientPreferences);
    }

    public static PostComingSoonUseCase_Factory create(Provider provider2, Provider provider22) {
        return new PostComingSoonUseCase_Factory(provider2, provider22);
    }

    @Override // dagger.internal.Provider
    public PostComingSoonUseCase get() {
        return newInstance((ProductRepository) this.productRepositoryProvider.get(), (ClientPreferences) this.preferencesProvider.get());
    }
}
