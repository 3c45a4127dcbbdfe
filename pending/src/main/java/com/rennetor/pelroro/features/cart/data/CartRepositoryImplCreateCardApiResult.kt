/*
 * Invoking it passes the stored payload to cartService.createCard and returns that call's result.
 */
package com.rennetor.pelroro.features.cart.data

class CartRepositoryImplCreateCardApiResult(private val repository: CartRepositoryImpl, private val payload: String) {
    suspend operator fun invoke() = repository.cartService.createCard(payload)
}
