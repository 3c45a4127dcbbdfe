/*
 * Removes one filter breadcrumb on the ProductListFilterFragment held as receiver. It sends the
 * breadcrumb's query to the fragment with false, drops the breadcrumb from the shared filter and
 * redraws the breadcrumbs. It then clears the matching value's selection in the facet list.
 * Extending FunctionReferenceImpl lets it stand where a one-argument function is expected.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.productlist.domain.FilterBreadcrumbUiModel


import productlist.ProductListFilterFragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductListFilterFragmentBreadcrumbsAdapterFunction(arity: Int, receiver: Any?, owner: Class<*>?, funcName: String, sig: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, funcName, sig, flags), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any {
        val breadcrumb = item as FilterBreadcrumbUiModel
        val fragment = this.receiver as ProductListFilterFragment

        // The query is built from codes. For example, facetCode "color" and facetValueCode "red"
        // give ":color:red".
        fragment.updateQuery(":${breadcrumb.facetCode}:${breadcrumb.facetValueCode}",false)

        val initialFilter = fragment.initialFilter
        initialFilter?.breadcrumbs?.remove(breadcrumb)
        fragment.updateBreadcrumbs(initialFilter?.breadcrumbs)

        // The value is matched by name, not code. This step runs only when the breadcrumb has a
        // parentPosition.
        breadcrumb.parentPosition?.toInt()?.let { parentPosition ->
            initialFilter?.facets?.get(parentPosition)?.values?.find { it.name == breadcrumb.facetValueName}?.selected = false
            fragment.facetAdapter.submitList(initialFilter?.facets?.toList())
            // The facet at parentPosition was changed in place, so its row is also redrawn
            // explicitly.
            fragment.facetAdapter.notifyItemChanged(parentPosition)
        }

        return Unit
    }
}
