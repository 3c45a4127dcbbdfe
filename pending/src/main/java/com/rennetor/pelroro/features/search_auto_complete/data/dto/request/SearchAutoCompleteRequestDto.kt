/*
 * One autocomplete query by schema and search text, with optional grouping, filter and paging.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.request

data class SearchAutoCompleteRequestDto(
    val schema: String,
    val search: String,
    val groupBy: String?,
    val filter: SearchAutoCompleteRequestFilterRequestDto?,
    val paging: SearchAutoCompletePagingRequestDto?,
)
