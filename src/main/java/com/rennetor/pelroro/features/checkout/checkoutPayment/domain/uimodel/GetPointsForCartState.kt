/*
 * Represents a points-for-cart request as initial, succeeded with a possibly null model, or failed
 * with an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface GetPointsForCartState {
    data class Success(val uiModel: GetPointsForCartUiModel?) : GetPointsForCartState
    object Initial: GetPointsForCartState
    data class Error(val error: ApiError): GetPointsForCartState
}
