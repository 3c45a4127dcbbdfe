/*
 * Turns a gift card code into a removal request for the user's cart and hands it to the cart view
 * model.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.features.cart.data.dto.request.RemoveGiftCardFromCartRequestDto

/** Click listener for the gift card "Remove" button. */
internal class RemoveGiftCardFunction(
    private val fragment: CartFragment,
) : Function1<String, Unit> {
    override fun invoke(giftCardCode: String) {
        val model = fragment.viewModel
        val userId = fragment.clientPreferences.userEmail
        // The cart is addressed by the literal "current" rather than an id, and the user by the
        // stored email.
        val dto = RemoveGiftCardFromCartRequestDto(userId, "current", giftCardCode)
        model.removeGiftCardFromCart(dto)
    }
}
