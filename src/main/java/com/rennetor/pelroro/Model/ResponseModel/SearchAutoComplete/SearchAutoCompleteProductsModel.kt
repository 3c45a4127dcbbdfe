/*
 * Holds one page of autocomplete items with paging counts and a didYouMean text.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete

data class SearchAutoCompleteProductsModel(
    val pageIndex : Int?,
    val pageSize : Int?,
    val itemsFound : Int?,
    val totalPages : Int?,
    val didYouMean : String?,
    val data: List<SearchAutoCompleteDataModel>?,
)
