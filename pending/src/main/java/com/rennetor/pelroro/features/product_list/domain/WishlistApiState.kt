/*
 * The state of a wishlist call: Initial, Success with an optional model, or Error carrying an
 * ApiError.
 */
package com.rennetor.pelroro.features.product_list.domain

import core.ApiError

sealed class WishlistApiState{
    object Initial:WishlistApiState()
    data class Success(val uiModel: WishlistUiModel?):WishlistApiState()
    data class Error(val error:ApiError):WishlistApiState()
}
