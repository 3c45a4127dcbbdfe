/*
 * Holds a repository and a payload string; invoking it suspends on cartService.checkCartStatus
 * with that payload and returns the result.
 */
package com.rennetor.pelroro.features.cart.data

class CartRepositoryImplCheckCartStatusApiResult(private val repository: CartRepositoryImpl, private val payload: String) {
    suspend operator fun invoke() = repository.cartService.checkCartStatus(payload)
}
