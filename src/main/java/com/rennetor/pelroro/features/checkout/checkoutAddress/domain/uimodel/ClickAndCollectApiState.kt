/*
 * Represents a click-and-collect request as initial, successful with a possibly null model, or
 * failed.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import core.ApiError

sealed class ClickAndCollectApiState {
    object Initial : ClickAndCollectApiState()
    data class Success(val uiModel: ClickAndCollectUiModel?) : ClickAndCollectApiState()
    data class Error(val error: ApiError) : ClickAndCollectApiState()
}
