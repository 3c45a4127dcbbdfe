/*
 * Holds the OTP request fields, all nullable; channel and otpType are Ints, not Strings.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

data class SendOtpRequestDtoBody(
    val mobilePhone: String?,
    val channel: Int?,
    val requestId: String?,
    val storeCode: String?,
    val otpType: Int?,
    val timeStamp: String?
)
