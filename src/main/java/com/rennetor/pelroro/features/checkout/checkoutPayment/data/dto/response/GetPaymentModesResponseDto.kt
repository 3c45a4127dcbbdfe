/*
 * Wraps the payment mode list of the response and maps it to its UI model.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel

data class GetPaymentModesResponseDto(
    val paymentModes: ArrayList<PaymentMode>
) {
    fun toDomain(): GetPaymentModesUiModel {
        return GetPaymentModesUiModel(
            paymentModes = this.paymentModes.mapTo(ArrayList<PaymentModeUiModel>()) { it.toDomain() }
        )
    }
}
