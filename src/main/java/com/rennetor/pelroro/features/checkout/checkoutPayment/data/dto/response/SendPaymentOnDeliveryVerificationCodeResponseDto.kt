/*
 * Holds a reply's nullable success flag and two message texts.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

data class SendPaymentOnDeliveryVerificationCodeResponseDto(
    val success: Boolean?,
    val message: String?,
    val message2: String?,
)
