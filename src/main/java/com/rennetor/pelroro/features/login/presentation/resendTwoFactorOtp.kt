/*
 * Asks for the two-factor one-time code to be sent again for the given username. The result is
 * recorded in resendTwoFactorOTPApiState under the RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED event.
 */
package com.rennetor.pelroro.features.login.presentation

import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun LoginViewModel.resendTwoFactorOtp(username: String) {
    val params = ResendTwoFactorOTPUseCase.Params(userEmail = username)
    // The use case receives apiStateFlow with showLoading = true, as in checkUserExists and
    // fetchUserInformation.
    when (val response = resendTwoFactorOTPUseCase.invoke(params, apiStateFlow, showLoading = true)) {
        is DomainSuccess -> {
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED,
                    resendTwoFactorOTPApiState = ResendTwoFactorOTPApiState.Success(response.value as ResendTwoFactorOTPUiModel?),
                )
            }
        }
        is DomainError -> {
            // Failure sets the same event as success, so observers read the api state to choose
            // between the sent and error cases.
            pageStateFlow.update {
                it.copy(
                    pageEvent = LoginViewModel.PageEvent.RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED,
                    resendTwoFactorOTPApiState = ResendTwoFactorOTPApiState.Error(response.error),
                )
            }
        }
    }
}
