/*
 * Wraps the single limit value used as an autocomplete request's filter.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

data class SearchAutoCompleteRequestFilterRequestDto(
    val limit: Int
)
