/*
 * Opens the sub-category page for a tapped facet. It stores the facet as the filter's
 * selectedParentFacet. It then shows a ProductListSubCategoriesFilterFragment with the same filter
 * and a callback that runs ProductListFilterFragmentFacetClickedFunction on the filter fragment.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel

import productlist.ProductListFilterFragment
import productlist.ProductListSubCategoriesFilterFragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductListFilterFragmentFacetsAdapterFunction(arity: Int, receiver: Any?, owner: Class<*>?, funcName: String, sig: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, funcName, sig, flags), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any {
        val facet = item as FilterFacetUiModel
        val fragment = this.receiver as ProductListFilterFragment
        // This must be set before the page is shown, because both the page's value toggles and the
        // callback read it.
        fragment.initialFilter?.selectedParentFacet = facet
        // The page shares the filter object, so its edits are visible to the callback without
        // being copied.
        ProductListSubCategoriesFilterFragment(
            fragment.initialFilter,
            ProductListFilterFragmentFacetClickedFunction(
                0,
                fragment,
                ProductListFilterFragment::class.java,
                "applyBreadcrumbsFromSubCategoriesPageToAdapters",
                "applyBreadcrumbsFromSubCategoriesPageToAdapters()V",
                0
            )
        ).show(fragment.childFragmentManager, "ProductListFilterSubCategoriesFragment")
        return Unit
    }
}
