/*
 * Represents an express-delivery request as an initial state, a success carrying a nullable model,
 * or an error holding the ApiError.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import core.ApiError

sealed class OpenExpressDeliveryApiState {
    object Initial : OpenExpressDeliveryApiState()
    data class Success(val uiModel: OpenExpressDeliveryUiModel?) : OpenExpressDeliveryApiState()
    data class Error(val error: ApiError) : OpenExpressDeliveryApiState()
}
