/*
 * Represents a refresh-token request as initial, failed with an ApiError, or succeeded.
 */
package com.rennetor.pelroro.features.splash.domain.uimodel

import core.ApiError

sealed class GenerateRefreshTokenApiState {
    object Initial : GenerateRefreshTokenApiState()
    data class Error(val error: ApiError) : GenerateRefreshTokenApiState()
    /**
     * Success may still carry a null model.
     */
    data class Success(val uiModel: GenerateRefreshTokenUiModel?) : GenerateRefreshTokenApiState()
}
