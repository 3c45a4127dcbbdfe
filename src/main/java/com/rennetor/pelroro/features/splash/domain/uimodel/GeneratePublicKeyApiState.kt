/*
 * Represents a public-key request as initial, failed with an ApiError, or succeeded.
 */
package com.rennetor.pelroro.features.splash.domain.uimodel

import core.ApiError

sealed class GeneratePublicKeyApiState {
    object Initial : GeneratePublicKeyApiState()
    data class Error(val error: ApiError) : GeneratePublicKeyApiState()
    /**
     * The model inside Success may be null.
     */
    data class Success(val uiModel: GeneratePublicKeyUiModel?) : GeneratePublicKeyApiState()
}
