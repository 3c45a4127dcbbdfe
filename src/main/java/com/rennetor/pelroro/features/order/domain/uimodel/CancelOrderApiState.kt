/*
 * Sealed states of a cancel-order request: Success, Error or Initial.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import core.ApiError

sealed class CancelOrderApiState {
    /**
     * uiModel may be null even on success.
     */
    data class Success(val uiModel: CancelOrderUiModel?) : CancelOrderApiState()
    data class Error(val error: ApiError) : CancelOrderApiState()
    object Initial : CancelOrderApiState()
}
