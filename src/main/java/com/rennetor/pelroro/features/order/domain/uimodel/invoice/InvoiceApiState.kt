/*
 * Sealed invoice result: Initial, Success whose model may be null, or Error with an ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.invoice

import core.ApiError

sealed class InvoiceApiState {
    object Initial : InvoiceApiState()
    data class Success(val uiModel: InvoiceUiModel?) : InvoiceApiState()
    data class Error(val error: ApiError) : InvoiceApiState()
}
