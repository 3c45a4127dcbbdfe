/*
 * Holds a discount's rate and amount as nullable floats.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

data class SearchAutoCompleteDiscountDto(
    val rate: Float?,
    val amount: Float?,
)
