/*
 * Sealed result of a bank request: Initial, Success whose model may be null, or Error with an
 * ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.bank

import core.ApiError

sealed class BankApiState {
    object Initial : BankApiState()
    data class Success(val uiModel: BankUiModel?) : BankApiState()
    data class Error(val error: ApiError) : BankApiState()
}
