/*
 * Models an OTP resend call as three states: not yet run, succeeded, or failed with an ApiError.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import core.ApiError

sealed class MasterPassResendOtpApiState {
    /**
     * The success model may be null.
     */
    data class Success(val uiModel: MasterPassResentOtpUiModel?) : MasterPassResendOtpApiState()
    object Initial : MasterPassResendOtpApiState()
    data class Error(val errorType: ApiError) : MasterPassResendOtpApiState()
}
