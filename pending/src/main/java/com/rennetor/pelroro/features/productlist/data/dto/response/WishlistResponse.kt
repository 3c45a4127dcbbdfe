package com.rennetor.pelroro.features.productlist.data.dto.response

/**
 * success is nullable, so null must be handled apart from false.
 */
data class WishlistResponse(
    val success: Boolean?,
)
