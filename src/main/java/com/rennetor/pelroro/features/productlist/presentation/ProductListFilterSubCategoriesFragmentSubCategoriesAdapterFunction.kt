/*
 * Toggles a sub-category value's selected flag on click. It writes to the value of the filter's
 * selectedParentFacet that has the same name. The change stays in that shared object until the
 * facet-clicked callback syncs it with the breadcrumbs.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel

import productlist.ProductListSubCategoriesFilterFragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductListFilterSubCategoriesFragmentSubCategoriesAdapterFunction(arity: Int, receiver: Any?, owner: Class<*>?, funcName: String, sig: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, funcName, sig, flags), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any {
        val clickedValue = item as FilterValueUiModel?
        val fragment = this.receiver as ProductListSubCategoriesFilterFragment
        val listItemSelected = fragment.initialFilter?.selectedParentFacet?.values?.find { it.name == clickedValue?.name }
        // Toggle the matching value based on the clicked item's current state
        listItemSelected?.selected = if (clickedValue?.selected == false) true else false
        return Unit
    }
}
