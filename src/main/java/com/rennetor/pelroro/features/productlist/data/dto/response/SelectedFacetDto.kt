package com.rennetor.pelroro.features.productlist.data.dto.response

/**
 * All fields are nullable; flags and priority get no fallback value.
 */
data class SelectedFacetDto(
    val category: Boolean?,
    val multiSelect: Boolean?,
    val name: String?,
    val priority: Int?,
    val values: ArrayList<ValueDto>?,
    val visible: Boolean?
)
