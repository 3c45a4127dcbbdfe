/*
 * Describes the coming-soon request as initial, as succeeded with a nullable model, or as failed
 * with an ApiError.
 */
package com.rennetor.pelroro.features.productdetail.domain

import core.ApiError

sealed class ComingSoonApiState {
    object Initial : ComingSoonApiState()
    data class Success(val uiModel : ComingSoonUiModel?) : ComingSoonApiState()
    data class Error(val error: ApiError) : ComingSoonApiState()
}
