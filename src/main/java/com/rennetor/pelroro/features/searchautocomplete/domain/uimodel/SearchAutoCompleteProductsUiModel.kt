/*
 * Holds one page of autocomplete items, with its paging counts and a didYouMean string.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

/**
 * Every field is nullable and defaults to null.
 */
data class SearchAutoCompleteProductsUiModel(
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val itemsFound: Int? = null,
    val totalPages: Int? = null,
    val didYouMean: String? = null,
    val data: ArrayList<SearchAutoCompleteItemUiModel>? = null,
)
