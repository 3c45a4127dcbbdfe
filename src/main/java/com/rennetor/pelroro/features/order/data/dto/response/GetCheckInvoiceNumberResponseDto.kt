/*
 * Holds the result of an invoice-number check, with both fields defaulting to null.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberUiModel

data class GetCheckInvoiceNumberResponseDto(
    val isValid: Boolean? = null, val message: String? = null
) {
    /**
     * The arguments are positional, so their order must match the UI model's constructor.
     */
    fun toDomain(): GetCheckInvoiceNumberUiModel {
        return GetCheckInvoiceNumberUiModel(isValid, message)
    }
}
