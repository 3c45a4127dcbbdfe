/*
 * Models the login container request as an initial, succeeded or failed state.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import core.ApiError

sealed class PelroroLoginContainerApiState {
    object Initial : PelroroLoginContainerApiState()
    /**
     * A success may still hold a null model.
     */
    data class Success(val uiModel: PelroroLoginContainerUiModel?) : PelroroLoginContainerApiState()
    data class Error(val error: ApiError) : PelroroLoginContainerApiState()
}
