/*
 * Converts a discount response into its UI model, passing rate and amount through unchanged, nulls
 * included.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteDiscountUiModel

fun SearchAutoCompleteDiscountDto.toDomain(): SearchAutoCompleteDiscountUiModel {
    return SearchAutoCompleteDiscountUiModel(rate, amount)
}
