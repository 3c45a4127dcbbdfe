/*
 * Asks the backend to send a one-time password to a phone number and reports the reply through the
 * screen state. Each call builds a request body with a fresh device stamp and timestamp and
 * attaches the access token from clientPreferences, so a token must already be stored for the
 * request to carry one. The use case runs with the shared loadingState. Both outcomes raise
 * SEND_OTP_RESPONSE_RECEIVED and are told apart only by sendOtpApiState.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount

import app.analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ---------------------------------------------------------------------------
// Send OTP
// ---------------------------------------------------------------------------

/**
 * Requests a one-time password for [phoneNumber].
 */
fun UpdateAccountVerificationViewModel.sendOtp(phoneNumber: String) {
    // phoneNumber is non-null, but it is not checked for format or emptiness here and is sent as
    // given.
    viewModelScope.launch {
        // The request is built inside the coroutine, so channelId holds seconds at launch time,
        // e.g. 12345678 ms gives "12345". channel parses "3" to the Int 3, and the token is
        // read from clientPreferences at the same moment.
        val sendOtpRequestDto = SendOtpRequestDto(
            body = SendOtpRequestDtoBody(
                mobilePhone = phoneNumber,
                channel = "3".toInt(),
                requestId = AnalyticsHelper.buildDeviceStamp(),
                storeCode = "0950",
                otpType = 2,
                timeStamp = (System.currentTimeMillis() / 1000).toString()
            ), accessToken = clientPreferences.getToken()
        )

        // Calling sendOtp again before this reply arrives starts a second coroutine. Each one sets
        // the state when its own reply lands, so the later reply wins.
        when (val result = sendOtpUseCase(sendOtpRequestDto, loadingState, true)) {
            is DomainSuccess -> {
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                        sendOtpApiState = SendOtpApiState.Success(
                            result.value as SendOtpUiModel?
                        )
                    )
                }
            }
            is DomainError -> {
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                        sendOtpApiState = SendOtpApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
