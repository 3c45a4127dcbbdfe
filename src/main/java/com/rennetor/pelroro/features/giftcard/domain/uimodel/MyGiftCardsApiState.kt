/*
 * Represents a gift card list request as initial, succeeded with a possibly null model, or failed.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

import core.ApiError

sealed class MyGiftCardsApiState {
    object Initial : MyGiftCardsApiState()
    data class Success(val uiModel: MyGiftCardsUiModel?) : MyGiftCardsApiState()
    data class Error(val error: ApiError) : MyGiftCardsApiState()
}
