/*
 * Calling the instance like a function suspends on cartService.getCart with the payload and
 * returns its result.
 */
package com.rennetor.pelroro.features.cart.data

class CartRepositoryImplGetCartApiResult(private val repository: CartRepositoryImpl, private val payload: String) {
    suspend operator fun invoke() = repository.cartService.getCart(payload)
}
