package com.rennetor.pelroro.features.register.domain.uimodel

import core.ApiError

sealed class RegisterUserResultApiState {
    object Initial : RegisterUserResultApiState()
    /**
     * Success may carry a null uiModel, so callers must check it.
     */
    data class Success(val uiModel: RegisterUserResultUiModel?) : RegisterUserResultApiState()
    data class Error(val error: ApiError) : RegisterUserResultApiState()
}
