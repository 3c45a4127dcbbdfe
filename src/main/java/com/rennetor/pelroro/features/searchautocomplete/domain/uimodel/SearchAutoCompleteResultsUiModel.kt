/*
 * Groups four autocomplete sections that all use the same paged products model.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

/**
 * Any section left unset stays null.
 */
data class SearchAutoCompleteResultsUiModel(
    val campaigns: SearchAutoCompleteProductsUiModel? = null,
    val categories: SearchAutoCompleteProductsUiModel? = null,
    val products: SearchAutoCompleteProductsUiModel? = null,
    val recentlyViewedProducts: SearchAutoCompleteProductsUiModel? = null,
)
