/*
 * Three states of a point-history call: not started, succeeded with a possibly null model, or
 * failed with an ApiError.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import core.ApiError

sealed class PelroroPointHistoryApiState {
    object Initial : PelroroPointHistoryApiState()
    data class Success(
        val uiModel: PelroroPointHistoryUiModel?
    ) : PelroroPointHistoryApiState()

    data class Error(val error: ApiError) : PelroroPointHistoryApiState()
}
