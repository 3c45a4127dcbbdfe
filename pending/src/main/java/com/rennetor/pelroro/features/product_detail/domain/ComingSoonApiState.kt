/*
 * Tracks a coming-soon request: not yet run, succeeded with a model that may be null, or failed
 * with an ApiError.
 */
package com.rennetor.pelroro.features.product_detail.domain

import core.ApiError

sealed class ComingSoonApiState {
    object Initial : ComingSoonApiState()
    data class Success(val uiModel: ComingSoonUiModel?) : ComingSoonApiState()
    data class Error(val error: ApiError) : ComingSoonApiState()
}
