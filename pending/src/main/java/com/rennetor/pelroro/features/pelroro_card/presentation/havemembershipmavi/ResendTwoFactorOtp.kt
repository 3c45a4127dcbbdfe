/*
 * Asks the server to resend the two-factor one-time code to a contact and records the answer in
 * page state. The contact string is wrapped in ResendTwoFactorOTPUseCase.Params and passed on as
 * is, with no check here for empty text. The call runs in uiModelScope with showLoading on.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi

import com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

internal suspend fun HaveMembershipMaviViewModel.resendTwoFactorOTP(
    twoFactorContact: String
) {
    when (val result = resendTwoFactorOTPUseCase(
        params = ResendTwoFactorOTPUseCase.Params(
            twoFactorContact = twoFactorContact
        ),
        scope = uiModelScope,
        showLoading = true
    )) {
        is ApiFailure -> {
            // Failure and success both emit RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED; only the
            // ResendTwoFactorOTPApiState subtype differs, carrying either the error or the data.
            _pageState.update {
                it.copy(
                    event = PageEvent.RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED,
                    resendTwoFactorOtpApiState = ResendTwoFactorOTPApiState.Error(
                        error = result.error
                    )
                )
            }
        }

        is ApiSuccess -> {
            _pageState.update {
                it.copy(
                    event = PageEvent.RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED,
                    resendTwoFactorOtpApiState = ResendTwoFactorOTPApiState.Success(
                        data = result.data
                    )
                )
            }
        }
    }
}
