/*
 * Builds an OTP send request from a phone number and an optional verificationId, runs
 * sendOtpUseCase with loadingState and true, and stores the outcome in pageState. Success and
 * error both raise SEND_OTP_RESPONSE_RECEIVED, leaving sendOtpApiState to carry which one
 * occurred.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro

import app.request.RequestHelper
import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel.PageEvent
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * phoneNumber is sent unchanged as mobilePhone; verificationId goes beside the body as its access
 * token, not inside it.
 */
internal suspend fun SolraTroViewModel.runSendOtp(
    phoneNumber: String,
    verificationId: String?
) {

    // mobilePhone, requestId and timeStamp are set per call and the other body fields are
    // constants; channel parses to 3, and timeStamp is whole seconds, so 12345678 ms becomes
    // "12345". A null verificationId is passed through as a null accessToken.
    val sendOtpRequestDto = SendOtpRequestDto(
        body = SendOtpRequestDtoBody(
            mobilePhone = phoneNumber,
            channel = "3".toInt(),
            requestId = RequestHelper.requestToken(),
            storeCode = "0950",
            otpType = 2,
            timeStamp = (System.currentTimeMillis() / 1000).toString()
        ),
        accessToken = verificationId
    )
    when (
        val sendOtpResult = sendOtpUseCase(sendOtpRequestDto, loadingState, true)
    ) {
        is DomainSuccess -> {
            // A null result value yields Success(null); a value of another type throws
            // ClassCastException.
            pageState.update { currentPageState ->
                currentPageState.copy(
                    pageEvent = PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpApiState = SendOtpApiState.Success(sendOtpResult.value as SendOtpUiModel?)
                )
            }
        }

        is DomainError -> {
            // The error goes unchanged into SendOtpApiState.Error.
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpApiState = SendOtpApiState.Error(sendOtpResult.error)
                )
            }
        }
    }
}
