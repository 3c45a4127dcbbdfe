/*
 * Carries user and cart code as UseCaseParams; isCalculated stays false unless the caller passes
 * it.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class GetCalculatedCartRequestDto(
    val isCalculated: Boolean = false,
    val user: String,
    val cartCode: String
) : UseCaseParams
