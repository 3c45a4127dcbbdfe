/*
 * Carries a required order ID and OTP code for a use case; the product and wallet IDs may be null.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import usecase.UseCaseParams

data class CompleteApmPaymentRequestDto(
    val orderId: String,
    val otpCode: String,
    val productId: String?,
    val walletId: String?
): UseCaseParams
