package com.rennetor.pelroro.features.explore.presentation.myfavorites;

import app.favorites.ui.FavoriteProductAdapter;

import kotlin.jvm.functions.Function0;

import accessibility.TalkbackManager;

import analytics.AnalyticsTracker;

/**
 * Supplies the fragment's FavoriteProductAdapter on demand through a(). The fragment's
 * talkbackManager and analyticsHelper must both be set before the first call.
 */
public final class FavoriteProductAdapterProvider implements Function0 {
    public final FavoriteProductsInExploreFragment fragment;

    public FavoriteProductAdapterProvider(FavoriteProductsInExploreFragment favoriteProductsInExploreFragment) {
        this.fragment = favoriteProductsInExploreFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FavoriteProductsInExploreFragment favoriteProductsInExploreFragment = this.fragment;
        TalkbackManager talkbackManager = favoriteProductsInExploreFragment.binder;
        AnalyticsTracker analyticsTracker = favoriteProductsInExploreFragment.navigator;
        // The three callbacks: the heart asks before removing, the row opens the product and the
        // button puts the product in the cart.
        return new FavoriteProductAdapter(talkbackManager, analyticsTracker, new RemoveFromFavoriteAction(favoriteProductsInExploreFragment), new OpenProductDetailAction(favoriteProductsInExploreFragment), new LoadProductAction(favoriteProductsInExploreFragment));
    }
}
