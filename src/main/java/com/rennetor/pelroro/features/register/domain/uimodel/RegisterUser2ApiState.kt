package com.rennetor.pelroro.features.register.domain.uimodel

import core.ApiError

sealed class RegisterUser2ApiState {
    object Initial : RegisterUser2ApiState()
    /**
     * Success may carry a null uiModel, so callers must check it.
     */
    data class Success(val uiModel: RegisterUserUiModel2?) : RegisterUser2ApiState()
    data class Error(val error: ApiError) : RegisterUser2ApiState()
}
