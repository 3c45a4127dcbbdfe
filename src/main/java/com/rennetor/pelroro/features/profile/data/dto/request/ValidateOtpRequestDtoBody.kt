/*
 * Carries the nullable fields of an OTP validation request, with channel as an integer.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams

data class ValidateOtpRequestDtoBody(
    val channel: Int?,
    val mobilePhone: String?,
    val requestId: String?,
    val storeCode: String?,
    val timeStamp: String?,
    val otpCode: String?,
    val isCreateToken: Boolean? = false
) : UseCaseParams
