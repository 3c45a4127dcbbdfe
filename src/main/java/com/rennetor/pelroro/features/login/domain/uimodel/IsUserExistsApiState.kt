/*
 * Represents the user-existence call as Initial before any result, Success with a nullable model,
 * or Error carrying an ApiError.
 */
package com.rennetor.pelroro.features.login.domain.uimodel

import core.ApiError

sealed class IsUserExistsApiState {
    data class Success(val uiModel: IsUserExistsUiModel?) : IsUserExistsApiState()
    data class Error(val error: ApiError) : IsUserExistsApiState()
    object Initial : IsUserExistsApiState()
}
