/*
 * Page index and size, nested inside one autocomplete request.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.request

data class SearchAutoCompletePagingRequestDto(
    val index: Int,
    val size: Int,
)
