/*
 * Sealed hierarchy lets callers handle each of the three registration call states exhaustively.
 */
package com.rennetor.pelroro.features.register.domain.uimodel

import core.ApiError

sealed class RegisterUserApiState {
    data object Initial : RegisterUserApiState()
    /**
     * Success may still carry a null uiModel.
     */
    data class Success(val uiModel: RegisterUserUiModel?) : RegisterUserApiState()
    data class Error(val error: ApiError) : RegisterUserApiState()
}
