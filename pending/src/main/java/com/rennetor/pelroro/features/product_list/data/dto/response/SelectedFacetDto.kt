package com.rennetor.pelroro.features.product_list.data.dto.response

import java.util.ArrayList

/**
 * Both the values list and its entries may be null, with no default applied.
 */
data class SelectedFacetDto(
    val category: Boolean?,
    val multiSelect: Boolean?,
    val name: String?,
    val priority: Int?,
    val values: ArrayList<ValueDto?>?,
    val visible: Boolean?
)
