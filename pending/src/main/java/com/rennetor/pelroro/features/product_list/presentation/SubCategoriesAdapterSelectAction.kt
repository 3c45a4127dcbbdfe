/*
 * Toggles one value on the sub-categories page, using the filter model of the
 * ProductListFilterSubCategoriesFragment bound as receiver. It finds the value with the same name
 * in the stored parent facet and flips its selected flag there. It changes neither the chips nor
 * the query; FacetClickedAction later compares these flags with the breadcrumbs.
 */
package com.rennetor.pelroro.features.product_list.presentation

import com.rennetor.pelroro.features.product_list.domain.FilterValueUiModel
import filter.ProductListFilterSubCategoriesFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubCategoriesAdapterSelectAction(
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
          val model = p0 as FilterValueUiModel?
          val frag = receiver as ProductListFilterSubCategoriesFragment

          with(frag) {
               with(filterUiModel) {
                    // Only the first value with that name is changed; a passed model with selected
                    // true leaves the stored value false, and one with false sets it true.
                    this?.selectedParentFacet?.values?.find { it.name == model?.name }
                         ?.apply {
                              // seçimi tersine çevir; model yoksa seçimi kaldır
                              selected = model?.selected == false
                         }
               }
          }
          return Unit
     }
}
