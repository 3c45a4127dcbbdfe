/*
 * Carries the result of deleting a voucher: a success flag plus two message strings.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

data class DeleteVoucherResponseDto(
    val success: Boolean,
    val message: String,
    val message2: String
)
