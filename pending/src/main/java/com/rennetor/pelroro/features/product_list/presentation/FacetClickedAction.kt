/*
 * Applies the selections made on the sub-categories page back to the filter fragment bound as the
 * receiver. It reads the parent facet stored in selectedParentFacet and walks each of its values,
 * comparing the value's selected flag with the breadcrumb list. It adds the missing chips, removes
 * the stale ones and updates each kept chip's indexForSort, keeping the filter query in step. It
 * then sorts the chips by that index, refreshes them, copies the edited values into the facet at
 * its position and resubmits the facets. Finally it clears selectedParentFacet, so
 * selectedParentFacet must be set before this runs and is consumed by it.
 */
package com.rennetor.pelroro.features.product_list.presentation

import Da.n_2
import com.rennetor.pelroro.features.product_list.domain.FilterFacetUiModel
import filter.ProductListFilterFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FacetClickedAction(
     arity: Int,
     boundReceiver: Any?,
     owner: Class<*>,
     name: String,
     signature: String,
     flags: Int
) :
     FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
     () -> Any? {
     override fun invoke(): Any? {
          val frag = receiver as ProductListFilterFragment
          with(frag) {
               val filterModel = filterUiModel
               // When no parent facet was stored, a default FilterFacetUiModel is used instead, so
               // the later steps still run against it.
               val selectedModel =
                    filterModel?.selectedParentFacet ?: FilterFacetUiModel()
               with(filterModel) {
                    selectedModel.values?.forEachIndexed { modelIndex, model ->
                         val name = ":${selectedModel.name}:${model.name}"

                         this?.breadcrumbs?.let {
                              when {
                                   //chip listede var ve seçili değil --> sil
                                   it.find { breadcrumbs -> breadcrumbs.facetCode == selectedModel.name && breadcrumbs.facetValueName == model.name } != null && model.selected == false -> {
                                        // Only the first matching chip is removed; indexOfFirst
                                        // cannot return -1 here because the find above succeeded.
                                        it.removeAt(it.indexOfFirst { breadcrumbs ->
                                             breadcrumbs.facetCode == selectedModel.name && breadcrumbs.facetValueName == model.name
                                        })
                                        updateFilterQuery(name, false)
                                   }
                                   //chip listede yok ve seçiliyor --> ekle
                                   it.find { breadcrumbs -> breadcrumbs.facetCode == selectedModel.name && breadcrumbs.facetValueName == model.name } == null && model.selected == true -> {
                                        updateFilterQuery(name, true)
                                        it.add(model.toFilterBreadcrumbUiModel(selectedModel, name, modelIndex))
                                   }
                                   //chip listede var ve seçili --> index'ini güncelle
                                   it.find { breadcrumbs -> breadcrumbs.facetCode == selectedModel.name && breadcrumbs.facetValueName == model.name } != null && model.selected == true -> {
                                        it.find { breadcrumbs -> breadcrumbs.facetCode == selectedModel.name && breadcrumbs.facetValueName == model.name }?.apply {
                                             indexForSort = modelIndex
                                        }
                                   }
                                   else -> {}
                              }
                         }
                    }
                    //chip'leri index'lerine göre sırala
                    this?.breadcrumbs?.let {
                         // sortBy is stable, so chips with equal indexForSort keep their relative
                         // order; chips from different facets can share an index.
                         if (it.size > 1) {
                              it.sortBy { bc -> bc.indexForSort }
                         }
                    }
               }
               // The chip row is refreshed after the add, remove and sort steps, so it shows the
               // final order.
               updateBreadcrumbs(filterModel?.breadcrumbs)
               // Without a position, the facets list is left unchanged and only the chips are
               // updated.
               selectedModel.position?.let { position ->
                    filterModel?.facets?.get(position)?.values =
                         selectedModel.values
                    facetsAdapter.submitList(filterModel?.facets?.let { n_2.Z(it) })
                    facetsAdapter.notifyItemChanged(position)
               }
               // Clearing it means a later call without a new selection falls back to the default
               // facet.
               filterModel?.selectedParentFacet = null
          }
          return Unit
     }
}
