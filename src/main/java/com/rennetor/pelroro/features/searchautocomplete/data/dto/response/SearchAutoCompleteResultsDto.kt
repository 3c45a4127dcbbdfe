/*
 * Groups four autocomplete sections, each a nullable page that may be missing from a reply.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class SearchAutoCompleteResultsDto(
    val campaigns: SearchAutoCompleteProductsDto?,
    val categories: SearchAutoCompleteProductsDto?,
    val products: SearchAutoCompleteProductsDto?,
    val recentlyViewedProducts: SearchAutoCompleteProductsDto?
)
