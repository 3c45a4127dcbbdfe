/*
 * One filter facet; reassigning the mutable values or position changes its data-class equality and
 * hash.
 */
package com.rennetor.pelroro.features.productlist.domain

import java.util.ArrayList

data class FilterFacetUiModel(
    val category: Boolean? = null,
    val displayName: String? = null,
    val name: String? = null,
    var values: ArrayList<FilterValueUiModel>? = null,
    var position: Int? = null
)
