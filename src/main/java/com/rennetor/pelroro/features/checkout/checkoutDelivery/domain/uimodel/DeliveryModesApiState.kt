/*
 * Models a delivery-modes request outcome: Initial, Success with a nullable UI model, or Error
 * holding an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel

import core.ApiError

sealed class DeliveryModesApiState {
    object Initial : DeliveryModesApiState()
    data class Success(val uiModel: DeliveryModesUiModel?) : DeliveryModesApiState()
    data class Error(val error: ApiError) : DeliveryModesApiState()
}
