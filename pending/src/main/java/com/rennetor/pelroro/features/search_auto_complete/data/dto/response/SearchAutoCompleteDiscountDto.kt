/*
 * Carries a discount's rate and amount, each a nullable Float.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

data class SearchAutoCompleteDiscountDto(
    val rate: Float?,
    val amount: Float?
)
