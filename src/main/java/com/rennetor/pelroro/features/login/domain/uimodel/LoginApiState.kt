/*
 * Represents the login call as Initial, Success with a nullable LoginUiModel, or Error carrying an
 * ApiError.
 */
package com.rennetor.pelroro.features.login.domain.uimodel

import core.ApiError

sealed class LoginApiState {
    data class Success(val uiModel: LoginUiModel?) : LoginApiState()
    data class Error(val error: ApiError) : LoginApiState()
    object Initial : LoginApiState()
}
