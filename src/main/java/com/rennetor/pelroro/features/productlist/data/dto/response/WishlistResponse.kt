/*
 * Wraps the optional success flag of a wishlist call and copies it into the domain model.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.WishlistUiModel

data class WishlistResponse(
    val success: Boolean?,
)

fun WishlistResponse.toDomain(): WishlistUiModel {
    return WishlistUiModel(success = success)
}

