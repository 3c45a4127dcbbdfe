package com.rennetor.pelroro.features.explore.presentation.myfavorites;

import app.favorites.ui.FavoriteProductAdapter;

import kotlin.jvm.functions.Function0;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

/**
 * Supplies the fragment's FavoriteProductAdapter on demand through invoke(). The fragment's
 * talkbackManager and analyticsHelper must both be set before the first call.
 */
public final class FavoriteProductAdapterProvider implements Function0<Object> {
    public final FavoriteProductsInExploreFragment fragment;

    public FavoriteProductAdapterProvider(FavoriteProductsInExploreFragment favoriteProductsInExploreFragment) {
        this.fragment = favoriteProductsInExploreFragment;
    }

    @Override
    public final Object invoke() {
        FavoriteProductsInExploreFragment favoriteProductsInExploreFragment = this.fragment;
        TalkbackManager talkbackManager = favoriteProductsInExploreFragment.binder;
        // If talkbackManager is unset, the call ends in a throw and no adapter is built.
        if (talkbackManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("talkbackManager");
            throw null;
        }
        AnalyticsTracker analyticsTracker = favoriteProductsInExploreFragment.navigator;
        if (analyticsTracker != null) {
            // The three callbacks: the heart asks before removing, the row opens the product and
            // the button puts the product in the cart.
            return new FavoriteProductAdapter(talkbackManager, analyticsTracker, new RemoveFromFavoriteAction(favoriteProductsInExploreFragment), new OpenProductDetailAction(favoriteProductsInExploreFragment), new LoadProductAction(favoriteProductsInExploreFragment));
        }
        // Reached only when analyticsHelper is unset; invoke() never returns normally here.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }
}
