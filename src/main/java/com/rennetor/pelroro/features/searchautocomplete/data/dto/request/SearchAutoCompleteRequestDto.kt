/*
 * One autocomplete query: schema and search text are required, while grouping, limit filter and
 * paging may be null.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

data class SearchAutoCompleteRequestDto(
    val schema: String,
    val search: String,
    val groupBy: String?,
    val filter: SearchAutoCompleteRequestFilterRequestDto?,
    val paging: SearchAutoCompletePagingRequestDto?
)
