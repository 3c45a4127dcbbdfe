/*
 * Represents a gift card delete request as not yet run, succeeded or failed with an ApiError.
 */
package com.rennetor.pelroro.features.giftcard.domain.uimodel

import core.ApiError

sealed interface DeleteGiftCardApiState {

    object Initial : DeleteGiftCardApiState

    /**
     * The model may be null even on success.
     */
    data class Success(val uiModel: DeleteGiftCardUiModel?) : DeleteGiftCardApiState

    data class Error(val error: ApiError) : DeleteGiftCardApiState

}
