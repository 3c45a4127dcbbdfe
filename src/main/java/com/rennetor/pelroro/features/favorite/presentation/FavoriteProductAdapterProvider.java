package com.rennetor.pelroro.features.favorite.presentation;


import app.favorites.ui.FavoriteProductAdapter;


import functions.NullaryFunction;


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
        // The three callbacks: the heart asks before removing, the row opens the product and the
        // button puts the product in the cart.
        return new FavoriteProductAdapter(favoriteProductsFragment.appSettings, favoriteProductsFragment.getAnalyticsHelper(), new FavoriteDeleteRequestHandler(favoriteProductsFragment), new FavoriteDetailOpenHandler(favoriteProductsFragment), new FavoriteProductRefreshHandler(favoriteProductsFragment));
    }
}
