/*
 * Describes one installment option: count, payment and total, plus a selection flag; all nullable.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

data class GetInstallmentResponseItemDto(
    val totalPayment: String?,
    val count: Int?,
    val payment: String?,
    val isSelected: Boolean?
)
