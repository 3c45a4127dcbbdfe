/*
 * Holds one filter value and converts it into a FilterValueUiModel.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel

data class ValueDto(
    val count: Int?,
    val name: String?,
    val query: QueryDto?,
    val selected: Boolean?
) {
    /**
     * Copies the fields unchanged, and the QueryDto object is passed through as it is rather than
     * mapped.
     */
    fun toFilterValueUiModel(): FilterValueUiModel {
        return FilterValueUiModel(
            count = this.count,
            name = this.name,
            query = this.query,
            selected = this.selected
        )
    }
}
