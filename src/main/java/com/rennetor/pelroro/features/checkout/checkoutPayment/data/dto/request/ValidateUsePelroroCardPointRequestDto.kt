/*
 * Holds the user, cart code, point and otp as strings in one UseCaseParams value.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class ValidateUsePelroroCardPointRequestDto(
    val user: String,
    val cartCode: String,
    val point: String,
    val otp: String
) : UseCaseParams
