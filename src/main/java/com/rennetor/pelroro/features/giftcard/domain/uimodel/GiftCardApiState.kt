/*
 * Represents a gift card request as not yet run, succeeded with a nullable GiftCardUiModel, or
 * failed with an ApiError.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

import core.ApiError

sealed class GiftCardApiState {
    object Initial : GiftCardApiState()
    data class Success(val uiModel: GiftCardUiModel?) : GiftCardApiState()
    data class Error(val error: ApiError) : GiftCardApiState()
}
