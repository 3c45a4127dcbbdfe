/*
 * Represents the three states of a card verification request.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import core.ApiError

sealed class VerifyCardInfoApiState {
    data object Initial : VerifyCardInfoApiState()
    /**
     * The model may be null even on success.
     */
    data class Success(val uiModel: VerifyCardInfoUiModel?) : VerifyCardInfoApiState()
    data class Error(val error: ApiError) : VerifyCardInfoApiState()
}
