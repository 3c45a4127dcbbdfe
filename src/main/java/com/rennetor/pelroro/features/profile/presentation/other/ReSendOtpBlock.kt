/*
 * Asks the send OTP use case for another code, using a request built by the view model's
 * createSendOtpRequest. The answer is recorded in pageState's sendOtpState under
 * RESEND_OTP_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.profile.presentation.other

import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel
import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel.PageEvent.RESEND_OTP_RESPONSE_RECEIVED
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

class ReSendOtpBlock(
    private val profileViewModel: ProfileSettingsViewModel
) {
    suspend operator fun invoke() {
        val pageState = profileViewModel.pageState
        val sendOtpUseCase = profileViewModel.sendOtpUseCase
        // The view model builds the request on each call; this block does not hold it.
        val sendOtpRequest = profileViewModel.createSendOtpRequest()
        val loadingState = profileViewModel.loadingState

        val sendOtpResponse = sendOtpUseCase.invoke(
            sendOtpRequest, loadingState, showLoading = true
        )

        // This block shares sendOtpState and the use case with SendOtpBlock. Only the pageEvent
        // value lets an observer tell a resend answer from the first one.
        when (sendOtpResponse) {
            is DomainSuccess -> pageState.update { pageState ->
                pageState.copy(
                    pageEvent = RESEND_OTP_RESPONSE_RECEIVED,
                    sendOtpState = SendOtpApiState.Success(sendOtpResponse.value as SendOtpUiModel?)
                )
            }

            is DomainError -> pageState.update { pageState ->
                pageState.copy(
                    pageEvent = RESEND_OTP_RESPONSE_RECEIVED,
                    sendOtpState = SendOtpApiState.Error(sendOtpResponse.error)
                )
            }
        }
    }
}
