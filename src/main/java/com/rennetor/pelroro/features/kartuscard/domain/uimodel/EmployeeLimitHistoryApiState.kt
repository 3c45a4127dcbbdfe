/*
 * Models the employee limit history call as not yet run, failed with an ApiError, or succeeded
 * with a nullable model.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import core.ApiError

sealed class EmployeeLimitHistoryApiState {
    object Initial : EmployeeLimitHistoryApiState()
    data class Error(val error: ApiError): EmployeeLimitHistoryApiState()
    data class Success(val uiModel: EmployeeLimitHistoryUiModel?) : EmployeeLimitHistoryApiState()
}
