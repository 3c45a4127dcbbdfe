package com.rennetor.pelroro.features.favorite.presentation;

import accessibility.TalkbackManager;

import app.favorites.ui.FavoriteProductAdapter;

import analytics.AnalyticsTracker;

import functions.NullaryFunction;

import runtime.Checks;

/**
 * Builds the favorites list adapter, wiring its three callbacks to methods of the given fragment.
 */
public final class FavoriteProductAdapterProvider implements NullaryFunction {
    public final FavoriteProductsFragment fragment;

    public FavoriteProductAdapterProvider(FavoriteProductsFragment favoriteProductsFragment) {
        this.fragment = favoriteProductsFragment;
    }

    @Override
    public final Object invoke() {
        FavoriteProductsFragment favoriteProductsFragment = this.fragment;
        TalkbackManager talkbackManager = favoriteProductsFragment.talkbackManager;
        // talkbackManager must be injected before invoke runs. Otherwise the uninitialized check
        // throws.
        if (talkbackManager != null) {
            AnalyticsTracker analyticsHelper = favoriteProductsFragment.getAnalyticsHelper();
            // The leading arity (1, 2, 1) must match each target's parameter count in its
            // descriptor, e.g. onProductClick(String, int) takes 2.
            FavoriteProductsFragment$favoriteProductAdapter$2$1 onFavoriteIconClick = new FavoriteProductsFragment$favoriteProductAdapter$2$1(1, favoriteProductsFragment, FavoriteProductsFragment.class, "onClickFavoriteIcon", "onClickFavoriteIcon(Ljava/lang/String;)V", 0);
            FavoriteProductsFragment$favoriteProductAdapter$2$2 onProductClick = new FavoriteProductsFragment$favoriteProductAdapter$2$2(2, favoriteProductsFragment, FavoriteProductsFragment.class, "onProductClick", "onProductClick(Ljava/lang/String;I)V", 0);
            return new FavoriteProductAdapter(talkbackManager, analyticsHelper, onFavoriteIconClick, onProductClick, new FavoriteProductsFragment$favoriteProductAdapter$2$3(1, favoriteProductsFragment, FavoriteProductsFragment.class, "onAddToBasketClick", "onAddToBasketClick(Ljava/lang/String;)V", 0));
        }
        Checks.throwUninitialized("talkbackManager");
        // Ends the path for Java's flow analysis. If the check ever returned, this would throw
        // NullPointerException.
        throw null;
    }
}
