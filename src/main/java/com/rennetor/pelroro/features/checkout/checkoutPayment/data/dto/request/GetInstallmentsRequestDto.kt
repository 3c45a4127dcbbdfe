/*
 * Carries fields, cardBinNumber, total price and cart id as UseCaseParams; user and cart code
 * default to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class GetInstallmentsRequestDto(
    val user: String? = null,
    val cartCode: String? = null,
    val fields: String,
    val cardBinNumber: String,
    val totalPrice: String,
    val cartId: String
): UseCaseParams
