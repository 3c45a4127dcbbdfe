/*
 * Sealed states for a card creation call: initial, success with an optional model, or an ApiError.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import core.ApiError

sealed class CreateCardApiState {

    object Initial : CreateCardApiState()

    data class Success(val uiModel: CreateCardUiModel?): CreateCardApiState()

    data class Error(val error : ApiError): CreateCardApiState()
}
