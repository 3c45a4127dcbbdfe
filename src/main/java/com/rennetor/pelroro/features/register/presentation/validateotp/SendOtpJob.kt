/*
 * Asks for an OTP to be sent to phone. It builds the body, wraps it with an access token, calls
 * sendOtpUseCase and records SEND_OTP_RESPONSE_RECEIVED plus a SendOtpApiState in pageState. Every
 * call gets its own requestId and timestamp, so a repeated call sends a distinct request rather
 * than reusing the earlier one.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel
import result.DomainResult
import kotlinx.coroutines.flow.update

internal suspend fun ValidateOtpViewModel.sendOtpJob(phone: String) {
    // Integer division drops the milliseconds from timeStamp, e.g. 12999 ms becomes "12".
    val sendOtpRequestDtoBody = SendOtpRequestDtoBody(
        mobilePhone = phone,
        channel = "3".toInt(),
        requestId = AnalyticsHelper.buildDeviceStamp(),
        storeCode = "0950",
        otpType = 2,
        timeStamp = System.currentTimeMillis().div(1000).toString()
    )

    // The token is read from sendOtpTokenProvider each time this job runs, so whatever it holds at
    // that moment is sent. The validate request, by contrast, is given only a body.
    val sendOtpRequestDto = SendOtpRequestDto(
        body = sendOtpRequestDtoBody,
        accessToken = sendOtpTokenProvider.getToken()
    )

    when (val result = sendOtpUseCase(sendOtpRequestDto, loadingState, true)) {
        is DomainResult.DomainSuccess -> {
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpApiState = SendOtpApiState.Success(result.data as SendOtpUiModel?)
                )
            }
        }

        is DomainResult.DomainFailure -> {
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpApiState = SendOtpApiState.Error(result.error)
                )
            }
        }
    }
}
