/*
 * Three states for creating a new order: Initial with no data, Success with a possibly null
 * CreateNewPlaceOrderUiModel, and Error with an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import core.ApiError

sealed class CreateNewPlaceOrderApiState {
    object Initial : CreateNewPlaceOrderApiState()
    data class Success(val uiModel: CreateNewPlaceOrderUiModel?) : CreateNewPlaceOrderApiState()
    data class Error(val error: ApiError) : CreateNewPlaceOrderApiState()

}
