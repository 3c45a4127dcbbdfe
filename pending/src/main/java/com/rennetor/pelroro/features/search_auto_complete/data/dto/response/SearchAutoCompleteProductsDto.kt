/*
 * Holds a page of autocomplete results, its paging counts and didYouMean text, all nullable.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

data class SearchAutoCompleteProductsDto(
    val pageIndex: Int?,
    val pageSize: Int?,
    val itemsFound: Int?,
    val totalPages: Int?,
    val didYouMean: String?,
    val data: ArrayList<SearchAutoCompleteDto>?,
)
