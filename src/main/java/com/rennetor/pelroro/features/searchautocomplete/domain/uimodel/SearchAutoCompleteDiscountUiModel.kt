/*
 * Holds a discount as a rate and an amount, both optional and defaulting to null.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

data class SearchAutoCompleteDiscountUiModel(val rate: Float? = null,
                                             val amount: Float? = null)
