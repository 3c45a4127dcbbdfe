/*
 * Closed set of district-fetch outcomes: Initial with no data, Success holding a possibly null
 * model, or Error holding ApiError.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import core.ApiError

sealed class DistrictsApiState {
    data class Success(val uiModel : DistrictsUiModel?) : DistrictsApiState()
    data class Error(val error: ApiError) : DistrictsApiState()
    object Initial : DistrictsApiState()
}
