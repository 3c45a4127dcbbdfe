/*
 * Opens the sub-categories dialog for a facet tapped in the facets list. It stores the tapped
 * facet as the filter model's selectedParentFacet, then shows
 * ProductListFilterSubCategoriesFragment with the same filter model. Along with the model, the
 * dialog gets a FacetClickedAction bound to this fragment as its callback, so edits made in the
 * dialog later flow back through FacetClickedAction.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.product_list.domain.FilterFacetUiModel
import filter.ProductListFilterFragment
import filter.ProductListFilterSubCategoriesFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FacetsAdapterSelectAction(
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
          val model = p0 as FilterFacetUiModel
          val frag = receiver as ProductListFilterFragment
          with(frag) {
               val filterModel = filterUiModel
               with(filterModel) {
                    // This must happen before the dialog opens, because both the dialog and
                    // FacetClickedAction read the facet from selectedParentFacet.
                    this?.selectedParentFacet = model
               }
               // The zero arity and the "()V" signature describe a no-argument function reference
               // to the fragment's applyBreadcrumbsFromSubCategoriesPageToAdapters.
               ProductListFilterSubCategoriesFragment(filterModel,
                    FacetClickedAction(0, frag, ProductListFilterFragment::class.java,
                         "applyBreadcrumbsFromSubCategoriesPageToAdapters",
                         "applyBreadcrumbsFromSubCategoriesPageToAdapters()V", 0))
                    .show(childFragmentManager, "ProductListFilterSubCategoriesFragment")
          }
          return Unit
     }
}
