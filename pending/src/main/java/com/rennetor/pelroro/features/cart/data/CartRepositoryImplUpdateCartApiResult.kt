/*
 * A suspend call object: invoke forwards the stored payload to cartService.updateCart unchanged.
 */
package com.rennetor.pelroro.features.cart.data

class CartRepositoryImplUpdateCartApiResult(private val repository: CartRepositoryImpl, private val payload: String) {
    suspend operator fun invoke() = repository.cartService.updateCart(payload)
}
