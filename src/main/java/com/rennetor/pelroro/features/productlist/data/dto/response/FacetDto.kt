/*
 * Describes one filter facet from the response and converts it to a filter UI model.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel

data class FacetDto(
    val category: Boolean?,
    val displayName: String?,
    val multiSelect: Boolean?,
    val name: String?,
    val priority: Int?,
    val values: ArrayList<ValueDto>?,
    val visible: Boolean?
) {
    /**
     * Drops multiSelect, priority and visible; each value maps through toFilterValueUiModel, and
     * null values stay null.
     */
    fun toFilterFacetUiModel(): FilterFacetUiModel {
        return FilterFacetUiModel(
            category = category,
            displayName = displayName,
            name = name,
            values = values?.map { it.toFilterValueUiModel() } as ArrayList<FilterValueUiModel>?
        )
    }
}
