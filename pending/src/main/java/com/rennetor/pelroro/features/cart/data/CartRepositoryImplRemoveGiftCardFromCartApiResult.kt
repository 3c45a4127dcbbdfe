/*
 * Runs cartService.removeGiftCardFromCart with the saved payload each time the instance is
 * invoked.
 */
package com.rennetor.pelroro.features.cart.data

class CartRepositoryImplRemoveGiftCardFromCartApiResult(private val repository: CartRepositoryImpl, private val payload: String) {
    suspend operator fun invoke() = repository.cartService.removeGiftCardFromCart(payload)
}
