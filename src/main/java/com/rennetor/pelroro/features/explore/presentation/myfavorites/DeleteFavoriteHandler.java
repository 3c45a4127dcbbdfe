/*
 * Callback that takes a product code and asks the fragment's view model to delete that favorite.
 * In the same call it edits the fragment's adapter: it copies the current list, drops the first
 * row whose code matches, and submits the result as a new list.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites;

import kotlin.Unit;

import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel;

import app.favorites.ui.FavoriteProductAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFavoriteHandler implements UnaryFunction {
    public final FavoriteProductsInExploreFragment fragment;
    /**
     * Code captured at construction; the row removal below matches on this field, while the delete
     * request uses the code passed to invoke.
     */
    public final String productCode;

    public DeleteFavoriteHandler(FavoriteProductsInExploreFragment favoriteProductsInExploreFragment, String str) {
        this.fragment = favoriteProductsInExploreFragment;
        this.productCode = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails this check before the view model is asked to delete anything.
        String productCode = (String) obj;
        Intrinsics.checkNotNullParameter(productCode, "productCode");
        FavoriteProductsInExploreFragment favoriteProductsInExploreFragment = this.fragment;
        FavoriteProductsInExploreViewModel viewModel = favoriteProductsInExploreFragment.getViewModel();
        viewModel.deleteFromFavorite(productCode);
        FavoriteProductAdapter adapter = favoriteProductsInExploreFragment.getFavoriteProductAdapter();
        List currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // The edit runs on a mutable copy, so the adapter's own list is left as it is and a
        // separate list is submitted.
        ArrayList updatedList = (ArrayList) CollectionsKt.toMutableList(currentList);
        Iterator it = updatedList.iterator();
        // Linear search for the first row whose code equals productCode, ending at -1 when none
        // matches; for example codes [A, B, C] with productCode B give index 1, and [A, C] is
        // submitted.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((FavoriteProductUiModel) it.next()).getCode(), this.productCode)) {
                break;
            }
            index++;
        }
        // Only the first match is removed; with no match the unchanged copy is still submitted.
        if (index != -1) {
            updatedList.remove(index);
        }
        adapter.submitList(CollectionsKt.toList(updatedList));
        return Unit.INSTANCE;
    }
}
