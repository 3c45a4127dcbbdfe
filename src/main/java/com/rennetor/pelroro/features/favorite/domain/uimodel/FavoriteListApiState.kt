/*
 * Favorite-list request states: Initial before loading, Success with a nullable list model, or
 * Error with an ApiError.
 */
package com.rennetor.pelroro.features.favorite.domain.uimodel

import core.ApiError

sealed class FavoriteListApiState {
    object Initial : FavoriteListApiState()
    data class Success(val uiModel: FavoriteListUiModel?): FavoriteListApiState()
    data class Error(val error: ApiError) : FavoriteListApiState()
}
