/*
 * Represents a product search's outcome: initial, success with an optional UI model, or an API
 * error.
 */
package com.rennetor.pelroro.features.product_list.domain

import core.ApiError

sealed class SearchProductsApiState {
    object Initial : SearchProductsApiState()
    data class Success(val uiModel : SearchProductsUiModel?) : SearchProductsApiState()
    data class Error(val error :ApiError) : SearchProductsApiState()
}
