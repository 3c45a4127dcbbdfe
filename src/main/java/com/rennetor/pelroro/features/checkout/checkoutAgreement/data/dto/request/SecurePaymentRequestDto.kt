/*
 * Wraps one non-null order ID as use-case parameters, compared by value like any data class.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import usecase.UseCaseParams

data class SecurePaymentRequestDto(
    val orderId: String
): UseCaseParams
