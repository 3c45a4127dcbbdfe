/*
 * Load state for search autocomplete: Initial, Success whose model may be null, or Error carrying
 * an ApiError.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.uimodel

import core.ApiError

sealed class SearchAutoCompleteApiState {
    object Initial : SearchAutoCompleteApiState()
    data class Success(val uiModel: SearchAutoCompleteUiModel?) : SearchAutoCompleteApiState()
    data class Error(val error: ApiError) : SearchAutoCompleteApiState()
}
