/*
 * Models a password-update result as exactly one of success with an optional model, error, or
 * initial state.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class UpdatePasswordApiState {
    data class Success(val uiModel: UpdatePasswordUiModel?) : UpdatePasswordApiState()
    data class Error(val error: ApiError) : UpdatePasswordApiState()
    data object Initial : UpdatePasswordApiState()
}
