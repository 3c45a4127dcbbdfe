/*
 * Holds one page of autocomplete results with paging counts, a spelling suggestion and the item
 * list.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class SearchAutoCompleteProductsDto(
    val pageIndex: Int?,
    val pageSize: Int?,
    val itemsFound: Int?,
    val totalPages: Int?,
    val didYouMean: String?,
    val data: ArrayList<SearchAutoCompleteDto>?,
)
