/*
 * Maps the payment-on-delivery verification reply into its UI model, copying success and both
 * messages unchanged and passing any nulls straight through.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendPaymentOnDeliveryVerificationCodeUiModel

fun SendPaymentOnDeliveryVerificationCodeResponseDto.toDomain() : SendPaymentOnDeliveryVerificationCodeUiModel {
    return SendPaymentOnDeliveryVerificationCodeUiModel(
        success = success,
        message = message,
        message2 = message2
    )
}
