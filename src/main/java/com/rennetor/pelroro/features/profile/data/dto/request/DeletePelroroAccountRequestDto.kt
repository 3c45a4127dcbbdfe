/*
 * Carries the nullable request id, channel, customer code and OTP code for an account-deletion use
 * case.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import androidx.annotation.Keep
import usecase.UseCaseParams

@Keep
data class DeletePelroroAccountRequestDto(
    val requestId: String?,
    val channel: String?,
    val customerCode: String?,
    val otpCode: String?
) : UseCaseParams
