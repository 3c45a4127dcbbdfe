/*
 * Maps the card-point verification reply into its UI model, copying success and both messages
 * unchanged and passing any nulls straight through.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeUiModel

fun SendUsePelroroCardPointVerificationCodeResponseDto.toDomain() : SendUsePelroroCardPointVerificationCodeUiModel {
    return SendUsePelroroCardPointVerificationCodeUiModel(
        success = success,
        message = message,
        message2 = message2
    )
}
