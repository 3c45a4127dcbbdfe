/*
 * Sealed states for loading PudoActiveUiModel: Initial before any result, Error wrapping an
 * ApiError, or Success.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import core.ApiError

sealed class PudoActiveApiState {

    object Initial : PudoActiveApiState()
    data class Error(val error: ApiError) : PudoActiveApiState()
    /**
     * A Success may still carry a null model.
     */
    data class Success(val uiModel: PudoActiveUiModel?) : PudoActiveApiState()
}
