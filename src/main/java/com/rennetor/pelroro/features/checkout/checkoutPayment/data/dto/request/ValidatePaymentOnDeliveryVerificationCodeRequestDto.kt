/*
 * Packs the user, cart code and validation code strings into one UseCaseParams value.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class ValidatePaymentOnDeliveryVerificationCodeRequestDto(
    val user: String,
    val cartCode: String,
    val validationCode: String
) : UseCaseParams
