/*
 * Holds the page index and page size for one autocomplete request.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

data class SearchAutoCompletePagingRequestDto(
    val index: Int,
    val size: Int,
)
