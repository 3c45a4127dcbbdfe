/*
 * Three states of a mobile-phone-exists call: not started, succeeded, or failed with an ApiError.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import core.ApiError

sealed class MobilePhoneExistsApiState {
    object Initial : MobilePhoneExistsApiState()
    /**
     * A success may still carry a null uiModel.
     */
    data class Success(
        val uiModel: MobilePhoneExistsUiModel?
    ) : MobilePhoneExistsApiState()

    data class Error(val error: ApiError) : MobilePhoneExistsApiState()
}
