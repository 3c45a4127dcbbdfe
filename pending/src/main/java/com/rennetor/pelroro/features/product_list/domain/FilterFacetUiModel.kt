/*
 * Holds one filter facet with a flag, two names, a mutable value list and a mutable position, all
 * nullable.
 */
package com.rennetor.pelroro.features.product_list.domain

import java.util.ArrayList

data class FilterFacetUiModel(
    val category: Boolean? = null,
    val displayName: String? = null,
    val name: String? = null,
    var values: ArrayList<FilterValueUiModel>? = null,
    var position: Int? = null
)
