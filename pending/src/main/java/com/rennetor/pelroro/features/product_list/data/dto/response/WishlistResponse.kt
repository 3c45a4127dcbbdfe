/*
 * Carries the wishlist call's nullable success flag as it was received.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class WishlistResponse(
    val success: Boolean?
)
