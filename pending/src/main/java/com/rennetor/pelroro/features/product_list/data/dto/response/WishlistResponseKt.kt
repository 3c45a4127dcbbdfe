/*
 * Copies the wishlist response's success flag, null included, into a WishlistUiModel.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.product_list.domain.WishlistUiModel

fun WishlistResponse.toDomain(): WishlistUiModel {
    return WishlistUiModel(
        success = success
    )
}
