/*
 * Wraps one deleteProductFromBasket call: the payload is fixed at construction and sent when the
 * instance is invoked.
 */
package com.rennetor.pelroro.features.cart.data

class CartRepositoryImplDeleteProductFromBasketApiResult(private val repository: CartRepositoryImpl, private val payload: String) {
    suspend operator fun invoke() = repository.cartService.deleteProductFromBasket(payload)
}
