/*
 * Sealed states for loading PudoDeliveryPointsUiModel: Initial, Error with an ApiError, or
 * Success.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import core.ApiError

sealed class PudoDeliveryPointsApiState {

    object Initial : PudoDeliveryPointsApiState()
    data class Error(val error: ApiError) : PudoDeliveryPointsApiState()
    /**
     * A Success may still carry a null model.
     */
    data class Success(val uiModel: PudoDeliveryPointsUiModel?) : PudoDeliveryPointsApiState()
}
