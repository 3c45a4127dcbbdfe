/*
 * Models a neighborhoods request as one of three states: nothing received yet, a success whose
 * model may be null, or an ApiError.
 */
package com.rennetor.pelroro.features.fastdelivery.domain.uimodel

import core.ApiError

sealed class NeighborhoodsApiState {
    object Initial : NeighborhoodsApiState()
    data class Success(val uiModel: NeighborhoodsUiModel?) : NeighborhoodsApiState()
    data class Error(val error: ApiError) : NeighborhoodsApiState()
}
