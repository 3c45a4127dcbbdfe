/*
 * Load state for last-viewed products: Initial, Success whose model may be null, or Error carrying
 * an ApiError.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

import core.ApiError

sealed class LastViewedProductsApiState {
    object Initial : LastViewedProductsApiState()
    data class Success(val uiModel: LastViewedProductsUiModel?) : LastViewedProductsApiState()
    data class Error(val error: ApiError) : LastViewedProductsApiState()
}
