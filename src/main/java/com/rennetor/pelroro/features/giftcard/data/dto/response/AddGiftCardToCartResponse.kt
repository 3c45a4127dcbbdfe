/*
 * Carries the result of adding a gift card to the cart, and every field may be null.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.EntryDto

data class AddGiftCardToCartResponse(
    val entry: EntryDto?,
    val quantity: Int?,
    val quantityAdded: Int?,
    val statusCode: String?,
    val statusMessage: String?
)
