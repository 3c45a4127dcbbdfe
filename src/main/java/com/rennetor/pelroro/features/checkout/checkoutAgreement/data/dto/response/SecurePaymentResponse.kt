package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentUiModel

data class SecurePaymentResponse(
    val orderCode: String?,
    val result: String?,
    val success: Boolean?
) {
    /**
     * Maps fields as they are; a null success is kept, not treated as false.
     */
    fun toDomain() = SecurePaymentUiModel(
        orderCode = orderCode,
        result = result,
        success = success
    )
}
