/*
 * Holds a single result limit, used as the filter of an autocomplete request.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.request

data class SearchAutoCompleteRequestFilterRequestDto(
    val limit: Int,
)
