/*
 * Builds an OTP request for the given phone number and sends it through the send-OTP use case. It
 * reports the outcome in pageState under SEND_OTP_RESPONSE_RECEIVED. The accessToken travels on
 * the request wrapper beside the body and may be null.
 */
package com.rennetor.pelroro.features.register.presentation

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel
import com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The access token is sent outside the body.
 */
internal suspend fun RegisterMailViewModel.requestOtp(phoneNumber: String, accessToken: String?) {
    // The device stamp from AnalyticsHelper also serves as the request's requestId.
    val deviceStamp = AnalyticsHelper.buildDeviceStamp()
    // Whole seconds since the Unix epoch, as a decimal string: 1700000000123 ms becomes
    // "1700000000".
    val timestampSeconds = (System.currentTimeMillis() / 1000).toString()
    // Channel, store code and OTP type are fixed values. Only the phone number, request id,
    // timestamp and token change from call to call.
    val request = SendOtpRequestDto(
        body =
        SendOtpRequestDtoBody(
            mobilePhone = phoneNumber,
            channel = "3".toInt(),
            requestId = deviceStamp,
            storeCode = "0950",
            otpType = 2,
            timeStamp = timestampSeconds
        ),
        accessToken = accessToken
    )
    val response = sendOtpUseCase.invoke(request, loadingState, true)
    when (response) {
        is DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpState = SendOtpApiState.Success(response.value as SendOtpUiModel?)
                )
            }
        }

        is DomainFailure -> {
            pageState.update {
                it.copy(
                    pageEvent = PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpState = SendOtpApiState.Error(response.error)
                )
            }
        }
    }
}
