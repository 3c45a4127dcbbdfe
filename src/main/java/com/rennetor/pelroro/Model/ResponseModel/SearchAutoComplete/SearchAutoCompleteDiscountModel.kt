/*
 * Holds an item's discount rate and amount.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete

/**
 * Both are non-null and have no defaults, so both must be passed.
 */
data class SearchAutoCompleteDiscountModel(
    val rate: Float,
    val amount: Float,
)
