/*
 * Models the outcome of a logout call: Initial before any result, Success with a possibly null
 * model, or Error carrying an ApiError.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class LogoutApiState {
    data object Initial : LogoutApiState()
    data class Success(val uiModel: LogoutUiModel?) : LogoutApiState()
    data class Error(val error: ApiError) : LogoutApiState()
}
