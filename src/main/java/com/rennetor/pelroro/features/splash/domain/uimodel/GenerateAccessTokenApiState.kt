/*
 * Represents an access-token request as one of three states: initial, failed with an ApiError, or
 * succeeded.
 */
package com.rennetor.pelroro.features.splash.domain.uimodel

import core.ApiError

sealed class GenerateAccessTokenApiState {
    object Initial : GenerateAccessTokenApiState()
    data class Error(val error: ApiError) : GenerateAccessTokenApiState()
    /**
     * Success may still carry a null model.
     */
    data class Success(val uiModel: GenerateAccessTokenUiModel?) : GenerateAccessTokenApiState()
}
