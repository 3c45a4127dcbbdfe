/*
 * Wraps otpTarget in ResendTwoFactorOTPUseCase.Params, runs resendTwoFactorOTPUseCase and stores
 * the outcome in pageStateFlow as a ResendTwoFactorOTPApiState. Success and failure both set
 * RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED, so only resendTwoFactorOTPApiState tells them apart.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import kotlinx.coroutines.flow.update

/**
 * otpTarget is passed on unchanged, and no check is made here for an empty value.
 */
internal suspend fun HaveMembershipMaviViewModel.runResendTwoFactorOTP(otpTarget: String) {
    val result = resendTwoFactorOTPUseCase(
        ResendTwoFactorOTPUseCase.Params(
            otpTarget
        ),
        coroutineScope,
        true
    )
    // The state changes only after the use case has returned. A null payload becomes
    // Success(null), and data of another type fails the cast.
    pageStateFlow.update { pageState ->
        when (result) {
            is DomainSuccess -> pageState.copy(
                pageState = PageEvent.RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED,
                resendTwoFactorOTPApiState = ResendTwoFactorOTPApiState.Success(
                    result.data as ResendTwoFactorOTPUiModel?
                )
            )

            is DomainFailure -> pageState.copy(
                pageState = PageEvent.RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED,
                resendTwoFactorOTPApiState = ResendTwoFactorOTPApiState.Error(result.error)
            )
        }
    }
}
