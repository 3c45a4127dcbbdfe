/*
 * Applies the selections made on the sub-category page back to the filter fragment. It compares
 * each value of the filter's selectedParentFacet with the breadcrumbs. It removes or adds
 * breadcrumbs and sends the matching queries to the fragment. It then sorts the breadcrumbs,
 * redraws them and the facet row, and clears selectedParentFacet. That field must be set before
 * this runs, as the facets adapter function does.
 */
package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.productlist.domain.FilterBreadcrumbUiModel
import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel


import productlist.ProductListFilterFragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductListFilterFragmentFacetClickedFunction(arity: Int, receiver: Any?, owner: Class<*>?, funcName: String, sig: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, funcName, sig, flags), Function0<Any?> {
    override fun invoke(): Any {
        val fragment = this.receiver as ProductListFilterFragment
        val initialFilter = fragment.initialFilter
        // With no selected facet, a default FilterFacetUiModel is used in its place.
        val selectedParentFacet = initialFilter?.selectedParentFacet ?: FilterFacetUiModel()
        // Values are matched by name to the breadcrumbs of this facet only.
        selectedParentFacet.values?.forEachIndexed { index, listItem ->
            val query =
                ":${selectedParentFacet.name}:${listItem.name}"
            initialFilter?.breadcrumbs?.let { breadcrumbs ->
                val containsItem = breadcrumbs.find { it.facetCode == selectedParentFacet.name && it.facetValueName == listItem.name }
                // A value that was deselected but still has a breadcrumb loses it, and its query
                // is sent with false.
                if (containsItem != null && listItem.selected == false){
                    val removeIndex = breadcrumbs.indexOfFirst { it.facetCode == selectedParentFacet.name && it.facetValueName == listItem.name }
                    breadcrumbs.removeAt(removeIndex)
                    fragment.updateQuery(query,false)
                }else if (containsItem == null && listItem.selected == true){
                    fragment.updateQuery(query,true)
                    breadcrumbs.add(listItem.toFilterBreadcrumbUiModel(selectedParentFacet,query,index))
                }else if (containsItem != null && listItem.selected == true){
                    breadcrumbs.find { it.facetCode == selectedParentFacet.name && it.facetValueName == listItem.name }?.indexForSort = index
                }
            }
        }


        initialFilter?.let { listItem ->
            listItem.breadcrumbs?.let {
                // Breadcrumbs sort by facetCode, then indexForSort. For example, (size,2),
                // (color,5), (color,1) becomes (color,1), (color,5), (size,2).
                if (it.size > 1){
                    it.sortWith(
                        compareBy(
                            FilterBreadcrumbUiModel::facetCode
                        ).thenBy { it.indexForSort })
                }
            }
        }
        fragment.updateBreadcrumbs(initialFilter?.breadcrumbs)
        // The edited values are copied back into the facet at its position, and then that row is
        // redrawn.
        selectedParentFacet.position?.toInt()?.let { position ->
            initialFilter?.facets?.get(position)?.values = selectedParentFacet.values
            fragment.facetAdapter.submitList(initialFilter?.facets?.toList())
            fragment.facetAdapter.notifyItemChanged(position)
        }
        // The selected facet is cleared after use. The facets adapter function sets it again
        // before the next page opens.
        initialFilter?.selectedParentFacet = null

        return Unit
    }
}
