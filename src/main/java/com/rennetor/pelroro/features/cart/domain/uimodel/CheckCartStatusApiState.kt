/*
 * Sealed states for a cart status check: initial, success or an ApiError; a successful result may
 * still carry a null model.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import core.ApiError

sealed class CheckCartStatusApiState {

    object Initial : CheckCartStatusApiState()

    data class Success(val uiModel: CheckCartStatusUiModel?): CheckCartStatusApiState()

    data class Error(val error : ApiError): CheckCartStatusApiState()
}
