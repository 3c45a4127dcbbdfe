/*
 * Builds an OTP request body from the phone number, device id and current time, and sends it with
 * the session value through the OTP use case. The outcome is written into pageState: both results
 * set SEND_OTP_RESPONSE_RECEIVED, and sendOtpApiState holds either the data or the error.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.solratro

import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import kotlinx.coroutines.flow.update
import device.DeviceInfo
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * The body's arguments are positional, so their order must match the SendOtpRequestDtoBody
 * constructor; the last is whole seconds, e.g. 12345678 ms becomes "12345".
 */
internal suspend fun SolraTroViewModel.sendOtpResponse(
    phoneNumber: String,
    sessionValue: String
){
    // Timestamp is sent in seconds
    val body = SendOtpRequestDtoBody(
        phoneNumber,
        "3".toInt(),
        DeviceInfo.getDeviceId(),
        "0950",
        2,
        (System.currentTimeMillis() / 1000).toString()
    )
    // The request pairs the body with sessionValue; this call suspends, and its result picks the
    // state update below.
    sendOtpUseCase(data = SendOtpRequestDto(body, sessionValue),
    tag = requestTag,
    showProgressBar = true
    ).let { it ->
        when(it) {
            is ApiSuccess -> pageState.update { currentState ->
                currentState.copy(
                    event = SolraTroViewModel.PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpApiState = SendOtpApiState.Success(it.data)
                )
            }

            is ApiFailure -> pageState.update { currentState ->
                currentState.copy(
                    event = SolraTroViewModel.PageEvent.SEND_OTP_RESPONSE_RECEIVED,
                    sendOtpApiState = SendOtpApiState.Error(it.error)
                )
            }
        }
    }
}
