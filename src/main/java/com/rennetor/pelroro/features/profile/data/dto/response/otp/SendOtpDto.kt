/*
 * Holds the OTP send reply, whose code and message are non-null, and maps both straight into
 * SendOtpUiModel.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.otp

import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel

data class SendOtpDto(
    val responseCode: Int,
    val responseMessage: String
)
fun SendOtpDto.toDomain(): SendOtpUiModel {
    return SendOtpUiModel(
        responseCode = responseCode,
        responseMessage = responseMessage
    )
}
