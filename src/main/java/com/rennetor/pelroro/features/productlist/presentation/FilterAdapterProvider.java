/*
 * Builds one of three list adapters for the product list filter screens on demand, choosing by the
 * integer type stored with the fragment. Type 0 makes a breadcrumb adapter and type 1 makes a
 * facet adapter, both bound to a ProductListFilterFragment. Any other value makes a value adapter
 * bound to a ProductListSubCategoriesFilterFragment. Each adapter receives a function object that
 * names a click method on the fragment, so item clicks are routed back into that fragment.
 */
package com.rennetor.pelroro.features.productlist.presentation;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import app.productlist.adapters.BreadcrumbAdapter;
import app.productlist.adapters.FacetAdapter;
import app.productlist.adapters.FilterValueAdapter;

import accessibility.TalkbackManager;

import productlist.ProductListFilterFragment;
import productlist.ProductListSubCategoriesFilterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapterProvider implements NullaryFunction {
    /**
     * Selects the switch branch in invoke(). It must agree with the fragment's class, or the cast
     * there throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public FilterAdapterProvider(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BreadcrumbAdapter breadcrumbAdapter;
        switch (this.type) {
            case 0:
                ProductListFilterFragment productListFilterFragment = (ProductListFilterFragment) this.fragment;
                breadcrumbAdapter = new BreadcrumbAdapter(new ProductListFilterFragmentBreadcrumbsAdapterFunction(1, productListFilterFragment, ProductListFilterFragment.class, "breadcrumbsClicked", "breadcrumbsClicked(Lcom/rennetor/pelroro/features/productlist/domain/FilterBreadcrumbUiModel;)V", 0));
                break;
            case 1:
                ProductListFilterFragment productListFilterFragment2 = (ProductListFilterFragment) this.fragment;
                // The fragment's analytics property must be set before this adapter is created.
                // When it is null, the Kotlin helper throws UninitializedPropertyAccessException
                // naming analytics.
                TalkbackManager talkbackManager = productListFilterFragment2.analytics;
                if (talkbackManager != null) {
                    return new FacetAdapter(talkbackManager, new ProductListFilterFragmentFacetsAdapterFunction(1, productListFilterFragment2, ProductListFilterFragment.class, "facetClicked", "facetClicked(Lcom/rennetor/pelroro/features/productlist/domain/FilterFacetUiModel;)V", 0));
                }
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            default:
                ProductListSubCategoriesFilterFragment productListFilterSubCategoriesFragment = (ProductListSubCategoriesFilterFragment) this.fragment;
                return new FilterValueAdapter(new ProductListFilterSubCategoriesFragmentSubCategoriesAdapterFunction(1, productListFilterSubCategoriesFragment, ProductListSubCategoriesFilterFragment.class, "subItemClicked", "subItemClicked(Lcom/rennetor/pelroro/features/productlist/domain/FilterValueUiModel;)V", 0));
        }
        return breadcrumbAdapter;
    }
}
