/*
 * Represents an update request outcome: Initial, Success carrying a nullable
 * UpdateDeliveryModesUiModel, or Error carrying the ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel

import core.ApiError

sealed class UpdateDeliveryModesApiState {
        object Initial : UpdateDeliveryModesApiState()
        data class Success(val uiModel: UpdateDeliveryModesUiModel?) : UpdateDeliveryModesApiState()
        data class Error(val error: ApiError) : UpdateDeliveryModesApiState()
    }
