/*
 * Holds an optional discount rate and amount, both null by default.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.uimodel

data class SearchAutoCompleteDiscountUiModel(
    val rate: Float? = null,
    val amount: Float? = null,
)
