/*
 * Three states of a limit-history request: Initial before any result, Success or Error.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.uimodel

import core.ApiError

sealed class EmployeeLimitHistoryApiState {
    /**
     * uiModel may be null even on success.
     */
    data class Success(val uiModel: EmployeeLimitHistoryUiModel?) : EmployeeLimitHistoryApiState()
    object Initial : EmployeeLimitHistoryApiState()
    data class Error(val error: ApiError) : EmployeeLimitHistoryApiState()
}
