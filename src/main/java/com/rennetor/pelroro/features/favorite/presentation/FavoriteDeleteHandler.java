/*
 * Removes one product from the favorites screen without waiting for the list to reload. It asks
 * the view model to delete the code it receives, then drops the matching row from a copy of the
 * shown list and lowers the result counter. The handler keeps the fragment and a product code
 * fixed when it was made. The code passed to invoke goes to the view model, while the stored code
 * picks the row to remove.
 */
package com.rennetor.pelroro.features.favorite.presentation;

import app.favorites.ui.FavoriteProductAdapter;

import android.widget.TextView;

import com.rennetor.pelroro.databinding.FragmentFavoriteProductsBinding;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel;

import kotlin.Unit;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDeleteHandler implements UnaryFunction {
    public final String $productCode;
    public final FavoriteProductsFragment fragment;

    public FavoriteDeleteHandler(FavoriteProductsFragment favoriteProductsFragment, String str) {
        this.fragment = favoriteProductsFragment;
        this.$productCode = str;
    }

    @Override
    public final Object invoke(Object value) {
        String productCode = (String) value;
        int defaultPosition = FavoriteProductsFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(productCode, "productCode");
        FavoriteProductsFragment favoriteProductsFragment = this.fragment;
        FavoriteProductsViewModel viewModel = favoriteProductsFragment.getViewModel();
        viewModel.deleteFromFavorite(productCode);
        List currentList = favoriteProductsFragment.getFavoriteProductAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // A mutable copy of the adapter's current list is edited, so the list the adapter holds is
        // not changed in place; showProducts receives the new list.
        ArrayList favoritesAfterDelete = (ArrayList) CollectionsKt.toMutableList(currentList);
        String removedCode = this.$productCode;
        // Index of the removed product in the shown list, -1 if absent
        Iterator iterator = favoritesAfterDelete.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((FavoriteProductUiModel) iterator.next()).getCode(), removedCode)) {
                break;
            }
            index++;
        }
        // If the stored code is not on screen, the delete request has still been sent, but the
        // list and the counter stay as they were.
        if (index == -1) {
            return Unit.INSTANCE;
        }
        favoritesAfterDelete.remove(index);
        favoriteProductsFragment.showProducts(favoritesAfterDelete);
        FavoriteProductsViewModel viewModel2 = favoriteProductsFragment.getViewModel();
        // Example: with 5 results and a match at index 2, the list drops to 4 rows and the counter
        // becomes 4, which the message below then shows.
        viewModel2.setTotalResults(viewModel2.getTotalResults() - 1);
        TextView resultText = favoriteProductsFragment.getBinding().tvSearchResult;
        resultText.setText(favoriteProductsFragment.getString(StringResources.favorite_result_message, new Object[]{Integer.valueOf(favoriteProductsFragment.getViewModel().getTotalResults())}));
        return Unit.INSTANCE;
    }
}
