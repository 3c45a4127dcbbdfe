/*
 * Add-to-favorite request states: Initial before any result, Success with an optional model, or
 * Error with an ApiError.
 */
package com.rennetor.pelroro.features.favorite.domain.uimodel

import core.ApiError

sealed class AddToFavoriteApiState {
    object Initial : AddToFavoriteApiState()
    /**
     * The model may be null, so Success alone does not guarantee data.
     */
    data class Success(val uiModel: AddToFavoriteUiModel?): AddToFavoriteApiState()
    data class Error(val error: ApiError) : AddToFavoriteApiState()
}
