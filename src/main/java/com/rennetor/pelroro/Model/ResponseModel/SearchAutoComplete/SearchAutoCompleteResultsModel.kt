/*
 * Holds the four optional result groups of a search autocomplete response, all typed as
 * SearchAutoCompleteProductsModel, and any of them may be null.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete

data class SearchAutoCompleteResultsModel(
    val campaigns: SearchAutoCompleteProductsModel?,
    val categories: SearchAutoCompleteProductsModel?,
    val products: SearchAutoCompleteProductsModel?,
    val recentlyViewedProducts: SearchAutoCompleteProductsModel?
)
