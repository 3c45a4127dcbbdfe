/*
 * Represents a card bonus points request as not yet run, loaded with an optional model, or failed.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface GetCardBonusPointsApiState {
    object Initial : GetCardBonusPointsApiState
    data class Success(val uiModel: GetCardBonusPointsUiModel?) : GetCardBonusPointsApiState
    data class Error(val error: ApiError) : GetCardBonusPointsApiState
}
