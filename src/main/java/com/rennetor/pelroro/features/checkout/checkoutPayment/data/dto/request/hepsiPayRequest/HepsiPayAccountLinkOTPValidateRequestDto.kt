/*
 * Holds otpIdReference and otpCode together with the user and cart code as one use case parameter
 * object.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest

import usecase.UseCaseParams

data class HepsiPayAccountLinkOTPValidateRequestDto(
    val otpIdReference: String,
    val otpCode: String,
    val user: String,
    val cartCode: String
): UseCaseParams
