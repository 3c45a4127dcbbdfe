/*
 * Represents update-cart outcomes: initial before any result, success with an optional model, or
 * an error.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import core.ApiError

sealed class UpdateCartApiState{
    data class Success(val uiModel: UpdateCartUiModel?): UpdateCartApiState()
    data class Error(val error:ApiError): UpdateCartApiState()
    object Initial : UpdateCartApiState()
}
