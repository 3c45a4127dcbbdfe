/*
 * Carries the user and otpType strings as UseCaseParams; as a data class, two instances are equal
 * when both fields match.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class SendUsePelroroCardPointVerificationCodeRequestDto(
    val user: String,
    val otpType: String
) : UseCaseParams
