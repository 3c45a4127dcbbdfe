/*
 * Cart load states: Initial before any result, Success with a nullable model, Error with ApiError.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import core.ApiError

sealed class CartApiState {
    data class Success(val uiModel: CartUiModel?) : CartApiState()
    object Initial : CartApiState()
    data class Error(val error: ApiError): CartApiState()
}
