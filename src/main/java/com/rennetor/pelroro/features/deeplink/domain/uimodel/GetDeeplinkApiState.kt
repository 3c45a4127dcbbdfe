/*
 * Screen state for a deeplink request: nothing yet, a possibly null UI model, or an ApiError.
 */
package com.rennetor.pelroro.features.deeplink.domain.uimodel

import core.ApiError

/**
 * State responsible for handle api response
 */
sealed class GetDeeplinkApiState {
    object Initial : GetDeeplinkApiState()
    data class Success(val uiModel: GetDeeplinkUiModel?) : GetDeeplinkApiState()
    data class Error(val error: ApiError) : GetDeeplinkApiState()
}
