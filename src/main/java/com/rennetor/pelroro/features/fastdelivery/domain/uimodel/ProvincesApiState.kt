/*
 * Describes a provinces request: initial before any response, a success with an optional model, or
 * a failure carrying the ApiError.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import core.ApiError

sealed class ProvincesApiState {
    object Initial : ProvincesApiState()
    data class Success(val uiModel: ProvincesUiModel?) : ProvincesApiState()
    data class Error(val error: ApiError) : ProvincesApiState()
}
