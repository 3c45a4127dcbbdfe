/*
 * Represents a two-factor OTP resend request as initial, success or error.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class ResendTwoFactorOTPApiState {
    /**
     * Success can still hold a null model.
     */
    data class Success(val uiModel: ResendTwoFactorOTPUiModel?) : ResendTwoFactorOTPApiState()
    data class Error(val error: ApiError) : ResendTwoFactorOTPApiState()
    data object Initial : ResendTwoFactorOTPApiState()
}
