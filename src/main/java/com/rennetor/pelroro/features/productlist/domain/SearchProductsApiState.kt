/*
 * Three sealed states for a product search, so a when over Initial, Success or Error can be
 * exhaustive.
 */
package com.rennetor.pelroro.features.productlist.domain

import core.ApiError

sealed class SearchProductsApiState {
    object Initial : SearchProductsApiState()
    data class Success(val uiModel: SearchProductsUiModel?) : SearchProductsApiState()
    data class Error(val error: ApiError) : SearchProductsApiState()
}
