/*
 * Removes one filter chip when its removal is triggered, acting on the ProductListFilterFragment
 * bound as this function reference's receiver. It drops the chip's query term, takes the chip out
 * of the filter model's breadcrumb list and refreshes the chips. If the chip records a parent
 * position, it also unselects the matching facet value and resubmits the facets list.
 */
package com.rennetor.pelroro.features.product_list.presentation

import Da.n_2
import com.rennetor.pelroro.features.product_list.domain.FilterBreadcrumbUiModel
import filter.ProductListFilterFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BreadcrumbsAdapterRemoveAction(
     arity: Int,
     boundReceiver: Any?,
     owner: Class<*>,
     name: String,
     signature: String,
     flags: Int
) :
     FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
     (Any?) -> Any? {
     override fun invoke(p0: Any?): Any? {
          // The cast throws ClassCastException if the adapter passes anything other than a
          // FilterBreadcrumbUiModel.
          val breadcrumb = p0 as FilterBreadcrumbUiModel
          val frag = receiver as ProductListFilterFragment
          with(frag) {
               // The term is built as ":facetCode:facetValueCode", so a chip with codes "color"
               // and "red" passes ":color:red" with false.
               updateFilterQuery(
                    ":${breadcrumb.facetCode}:${breadcrumb.facetValueCode}",
                    false
               )
               val filterModel = filterUiModel
               filterModel?.breadcrumbs?.remove(breadcrumb)
               updateBreadcrumbs(filterModel?.breadcrumbs)
               // Only chips that carry a parentPosition are synced back to the facets list; the
               // others are only removed from the chip row.
               breadcrumb.parentPosition?.let { parentPosition ->
                    filterModel?.facets?.get(parentPosition)?.values
                         ?.find { it.name == breadcrumb.facetValueName }
                         ?.selected = false
                    facetsAdapter.submitList(filterModel?.facets?.let { n_2.Z(it) })
                    // Redraws the row at that index even if the submitted list compares equal to
                    // the old one.
                    facetsAdapter.notifyItemChanged(parentPosition)
               }
          }
          return Unit
     }
}
