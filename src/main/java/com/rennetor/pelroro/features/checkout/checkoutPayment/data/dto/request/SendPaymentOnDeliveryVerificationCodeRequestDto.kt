/*
 * Carries the user and cart code strings as UseCaseParams for a use case call.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class SendPaymentOnDeliveryVerificationCodeRequestDto(
    val user: String,
    val cartCode: String
) : UseCaseParams
