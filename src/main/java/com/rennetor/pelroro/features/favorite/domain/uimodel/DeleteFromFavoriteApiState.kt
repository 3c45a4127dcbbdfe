/*
 * Delete-from-favorite request states: Initial before any result, Success with an optional model,
 * or Error carrying an ApiError.
 */
package com.rennetor.pelroro.features.favorite.domain.uimodel

import core.ApiError

sealed class DeleteFromFavoriteApiState {
    object Initial : DeleteFromFavoriteApiState()
    /**
     * The model is nullable, so Success alone does not guarantee data.
     */
    data class Success(val uiModel: DeleteFromFavoriteUiModel?): DeleteFromFavoriteApiState()
    data class Error(val error: ApiError) : DeleteFromFavoriteApiState()
}
