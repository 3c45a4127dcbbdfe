/*
 * Groups the four result sections of an auto-complete response; any section may be absent and
 * arrive as null.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

data class SearchAutoCompleteResultsDto(
    val campaigns: SearchAutoCompleteProductsDto?,
    val categories: SearchAutoCompleteProductsDto?,
    val products: SearchAutoCompleteProductsDto?,
    val recentlyViewedProducts: SearchAutoCompleteProductsDto?,
)
