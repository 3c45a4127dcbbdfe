/*
 * Request body naming a widget, its item group ids, grouping and filter.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

data class SearchAutoCompleteWidgetRequestDto(
    val widget: String,
    val itemGroupIds: List<String>,
    val groupBy: String,
    val filter: SearchAutoCompleteRequestFilterRequestDto
)
