/*
 * Carries the outcome of completing an APM payment, which is a success flag, result text and order
 * code, and copies it unchanged into CompleteApmPaymentUiModel.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CompleteApmPaymentUiModel

public data class CompleteApmPaymentResponse(
    val success: Boolean?,
    val result: String?,
    val orderCode: String?,
) {
    public fun toDomain(): CompleteApmPaymentUiModel =
        CompleteApmPaymentUiModel(
            success = this.success,
            result = this.result,
            orderCode = this.orderCode
        )
}
