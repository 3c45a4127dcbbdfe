/*
 * Builds the favorites list adapter when asked, from the fragment's TalkbackManager and analytics
 * tracker. It wires the row callbacks to handler objects, and each of those handlers holds the
 * same fragment.
 */
package com.rennetor.pelroro.features.favorite.presentation;

import accessibility.TalkbackManager;

import app.favorites.ui.FavoriteProductAdapter;

import analytics.AnalyticsTracker;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteProductAdapterProvider implements NullaryFunction {
    public final FavoriteProductsFragment fragment;

    public FavoriteProductAdapterProvider(FavoriteProductsFragment favoriteProductsFragment) {
        this.fragment = favoriteProductsFragment;
    }

    @Override
    public final Object invoke() {
        FavoriteProductsFragment favoriteProductsFragment = this.fragment;
        // appSettings is set after construction. If it is still null, the method throws the
        // uninitialized-property error, which names talkbackManager, and no adapter is made.
        TalkbackManager talkbackManager = favoriteProductsFragment.appSettings;
        if (talkbackManager != null) {
            // The tracker is read only after the manager check passes, so a missing manager fails
            // before the analytics helper is touched.
            AnalyticsTracker analyticsHelper = favoriteProductsFragment.getAnalyticsHelper();
            // The three callbacks: the heart asks before removing, the row opens the product and
            // the button puts the product in the cart.
            return new FavoriteProductAdapter(talkbackManager, analyticsHelper, new FavoriteDeleteRequestHandler(favoriteProductsFragment), new FavoriteDetailOpenHandler(favoriteProductsFragment), new FavoriteProductRefreshHandler(favoriteProductsFragment));
        }
        Intrinsics.throwUninitializedPropertyAccessException("talkbackManager");
        throw null;
    }
}
