/*
 * Represents the state of a wishlist request: not yet started, succeeded with an optional UI
 * model, or failed with an ApiError.
 */
package com.rennetor.pelroro.features.productlist.domain

import core.ApiError

sealed class WishlistApiState {
    object Initial : WishlistApiState()
    data class Success(val uiModel: WishlistUiModel?) : WishlistApiState()
    data class Error(val error: ApiError) : WishlistApiState()
}
