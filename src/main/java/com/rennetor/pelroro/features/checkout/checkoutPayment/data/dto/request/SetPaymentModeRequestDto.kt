/*
 * Groups the user, cart code and payment code strings into one UseCaseParams value.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class SetPaymentModeRequestDto(
    val user: String,
    val cartCode: String,
    val paymentCode: String
) : UseCaseParams
