/*
 * Represents OTP validation as initial, succeeded with a possibly null model, or failed with an
 * ApiError.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class ValidateOtpApiState {
    object Initial : ValidateOtpApiState()
    data class Success(val uiModel: ValidateOtpUiModel?) : ValidateOtpApiState()
    data class Error(val error: ApiError) : ValidateOtpApiState()
}
