/*
 * Models a replacement request as Initial, a Success with a possibly null ReplacementUiModel, or
 * an ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

import core.ApiError

sealed class ReplacementApiState {

    data class Success(val uiModel: ReplacementUiModel?) : ReplacementApiState()
    data class Error(val error: ApiError) : ReplacementApiState()
    object Initial : ReplacementApiState()

}
