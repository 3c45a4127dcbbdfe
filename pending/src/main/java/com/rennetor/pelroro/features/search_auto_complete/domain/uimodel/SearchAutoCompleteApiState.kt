/*
 * Tracks the auto-complete request as initial, succeeded with a model that may be null, or failed
 * with an ApiError.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.uimodel

import core.ApiError

sealed class SearchAutoCompleteApiState {
    object Initial : SearchAutoCompleteApiState()
    data class Success(val uiModel: SearchAutoCompleteUiModel?) : SearchAutoCompleteApiState()
    data class Error(val error: ApiError) : SearchAutoCompleteApiState()
}
