/*
 * Models the form request as three states: Initial before any result, Success with an optional
 * model, or Error carrying an ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn

import core.ApiError

sealed class ReplacementReturnFormApiState {

    /**
     * A Success can hold a null uiModel, so callers must handle that case.
     */
    data class Success(
        val uiModel: ReplacementReturnFormUiModel?
    ) :
        ReplacementReturnFormApiState()

    data class Error(val error: ApiError) : ReplacementReturnFormApiState()
    object Initial : ReplacementReturnFormApiState()
}
