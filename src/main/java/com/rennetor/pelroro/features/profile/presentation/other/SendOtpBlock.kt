/*
 * Requests an OTP through the view model's send OTP use case and stores the answer in pageState's
 * sendOtpState, tagged SEND_OTP_RESPONSE_RECEIVED. ReSendOtpBlock runs the same steps with its own
 * event.
 */
package com.rennetor.pelroro.features.profile.presentation.other

import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel
import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel.PageEvent.SEND_OTP_RESPONSE_RECEIVED
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

class SendOtpBlock(
    private val profileViewModel: ProfileSettingsViewModel
) {
    suspend operator fun invoke() {
        val pageState = profileViewModel.pageState
        val sendOtpUseCase = profileViewModel.sendOtpUseCase
        val sendOtpRequest = profileViewModel.createSendOtpRequest()
        val loadingState = profileViewModel.loadingState

        // The view model's shared loadingState is passed with showLoading set, so the loading
        // indicator is driven through it rather than through pageState.
        val sendOtpResponse = sendOtpUseCase.invoke(
            sendOtpRequest, loadingState, showLoading = true
        )

        // update copies from the value it is given and retries if pageState changed meanwhile, so
        // other fields written concurrently are kept. Success and error differ only in the type of
        // sendOtpState.
        when (sendOtpResponse) {
            is DomainSuccess -> pageState.update { pageState ->
                pageState.copy(
                    pageEvent = SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpState = SendOtpApiState.Success(sendOtpResponse.value as SendOtpUiModel?)
                )
            }

            is DomainError -> pageState.update { pageState ->
                pageState.copy(
                    pageEvent = SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpState = SendOtpApiState.Error(sendOtpResponse.error)
                )
            }
        }
    }
}
