/*
 * Carries the message returned after removing a gift card from the cart.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

data class RemoveGiftCardFromCartDto(
    val message: String?,
)
