package com.rennetor.pelroro.features.explore.presentation.myfavorites;

import app.favorites.ui.FavoriteProductAdapter;

import kotlin.jvm.functions.Function0;

import accessibility.TalkbackManager;

import ro.f_2;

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
        TalkbackManager talkbackManager = favoriteProductsInExploreFragment.talkbackManager;
        // If talkbackManager is unset, the call ends in a throw and no adapter is built.
        if (talkbackManager == null) {
            f_2.l("talkbackManager");
            throw null;
        }
        AnalyticsTracker analyticsTracker = favoriteProductsInExploreFragment.analyticsHelper;
        if (analyticsTracker != null) {
            // The three callbacks bind to the fragment's onClickFavoriteIcon, onProductClick and
            // onAddToBasketClick. Each leading number matches the parameter count in its
            // descriptor: 1, 2 and 1.
            return new FavoriteProductAdapter(talkbackManager, analyticsTracker, new FavoriteProductsInExploreFragment$favoriteProductAdapter$2$1(1, favoriteProductsInExploreFragment, FavoriteProductsInExploreFragment.class, "onClickFavoriteIcon", "onClickFavoriteIcon(Ljava/lang/String;)V", 0), new FavoriteProductsInExploreFragment$favoriteProductAdapter$2$2(2, favoriteProductsInExploreFragment, FavoriteProductsInExploreFragment.class, "onProductClick", "onProductClick(Ljava/lang/String;I)V", 0), new FavoriteProductsInExploreFragment$favoriteProductAdapter$2$3(1, favoriteProductsInExploreFragment, FavoriteProductsInExploreFragment.class, "onAddToBasketClick", "onAddToBasketClick(Ljava/lang/String;)V", 0));
        }
        // Reached only when analyticsHelper is unset; a() never returns normally here.
        f_2.l("analyticsHelper");
        throw null;
    }
}
