/*
 * Represents an OTP send request as initial, success with a nullable model, or error.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class SendOtpApiState {
    data class Success(val uiModel: SendOtpUiModel?) : SendOtpApiState()
    data class Error(val error: ApiError) : SendOtpApiState()
    object Initial: SendOtpApiState()
}
