/*
 * Tracks the last viewed products request: not yet run, succeeded, or failed with an ApiError.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.uimodel

import core.ApiError

sealed class LastViewedProductsApiState {
    object Initial : LastViewedProductsApiState()
    /**
     * A Success may still carry a null model.
     */
    data class Success(val uiModel: LastViewedProductsUiModel?) : LastViewedProductsApiState()
    data class Error(val error: ApiError) : LastViewedProductsApiState()
}
