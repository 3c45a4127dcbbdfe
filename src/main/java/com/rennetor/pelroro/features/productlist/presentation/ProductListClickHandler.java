/*
 * Turns a click into a dialog. Kind 0 opens the filter fragment for a FilterUiModel payload, and
 * any other kind opens the sort bottom sheet for a list payload. Each dialog sends the user's
 * choice back to ProductListFragment through a lambda, so the fragment gets the new filter query
 * or sort value.
 */
package com.rennetor.pelroro.features.productlist.presentation;

import android.os.Bundle;
import android.view.View;

import com.rennetor.pelroro.features.productlist.domain.FilterUiModel;
import com.rennetor.pelroro.features.productlist.presentation.dialogs.ProductListSortBottomSheet;

import productlist.ProductListFilterFragment;

import java.util.ArrayList;

/**
 * kind picks the branch in onClick and decides how payload is cast, so the two must match. For
 * example, kind 0 with a list payload throws ClassCastException.
 */
public final class ProductListClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final ProductListFragment fragment;

    public ProductListClickHandler(Object payload, ProductListFragment fragment, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                FilterUiModel filter = (FilterUiModel) this.payload;
                int defaultPosition = ProductListFragment.DEFAULT_POSITION;
                ProductListFragment productListFragment = this.fragment;
                // The filter fragment is shown on the parent fragment manager, while the sort
                // sheet below uses the child manager.
                new ProductListFilterFragment(filter, (kotlin.jvm.functions.Function1<String, kotlin.Unit>) query -> {
                    productListFragment.onNewFilter(query);
                    return kotlin.Unit.INSTANCE;
                }).show(productListFragment.getParentFragmentManager(), "ProductListFilterFragment");
                return;
            }
            default: {
                ArrayList sortList = (ArrayList) this.payload;
                int defaultPosition = ProductListFragment.DEFAULT_POSITION;
                // A null sort list makes the click do nothing.
                if (sortList != null) {
                    ProductListFragment productListFragment = this.fragment;
                    kotlin.jvm.functions.Function1<String, kotlin.Unit> onSortSelected = sort -> {
                        productListFragment.setOnSortClicked(sort);
                        return kotlin.Unit.INSTANCE;
                    };
                    ProductListSortBottomSheet productListSortBottomSheet = new ProductListSortBottomSheet();
                    Bundle bundle = new Bundle();
                    // The list reaches the sheet through its arguments bundle under arg_sort_list,
                    // while the selection callback is set directly on the instance before it is
                    // shown.
                    bundle.putParcelableArrayList("arg_sort_list", sortList);
                    productListSortBottomSheet.setArguments(bundle);
                    productListSortBottomSheet.setSortSelectedListener(onSortSelected);
                    productListSortBottomSheet.show(productListFragment.getChildFragmentManager(), "ProductListSortBottomSheet");
                    return;
                }
                return;
            }
        }
    }
}
