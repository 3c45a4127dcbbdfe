/*
 * Click handler that first navigates the fragment's navigation controller to the cart destination
 * and then passes the fragment's view model to setPageNavigateToNextScreen, always in that order.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites;

import android.view.View;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

import androidx.navigation.fragment.FragmentKt;

public final class CartNavigationClickListener implements View.OnClickListener {
    public final FavoriteProductsInExploreFragment fragment;

    public CartNavigationClickListener(FavoriteProductsInExploreFragment favoriteProductsInExploreFragment) {
        this.fragment = favoriteProductsInExploreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FavoriteProductsInExploreFragment favoriteProductsInExploreFragment = this.fragment;
        // No arguments (null) are passed, and 6 goes to NavigationHelper.navigate as given; the
        // view model is touched only after this call returns.
        NavigationHelper.navigate(FragmentKt.findNavController(favoriteProductsInExploreFragment), ResourceIds.cartFragment, null, 6);
        FavoriteProductsInExploreViewModel viewModel = favoriteProductsInExploreFragment.getViewModel();
        SetPageNavigateToNextScreenKt.setPageNavigateToNextScreen(viewModel);
    }
}
