/*
 * Holds a user and a cart code as one use-case parameter value, compared by value.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import usecase.UseCaseParams

data class CheckoutAgreementRequestDto(
    val user: String,
    val cartCode: String
): UseCaseParams
