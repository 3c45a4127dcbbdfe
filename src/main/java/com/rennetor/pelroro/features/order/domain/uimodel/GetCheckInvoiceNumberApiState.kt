/*
 * Models the invoice number check as one of three states: Initial before any result, Success with
 * a possibly null model, or Error.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import core.ApiError

sealed class GetCheckInvoiceNumberApiState {
    data class Success(val uiModel: GetCheckInvoiceNumberUiModel?) : GetCheckInvoiceNumberApiState()
    data class Error(val error: ApiError) : GetCheckInvoiceNumberApiState()
    object Initial : GetCheckInvoiceNumberApiState()
}
