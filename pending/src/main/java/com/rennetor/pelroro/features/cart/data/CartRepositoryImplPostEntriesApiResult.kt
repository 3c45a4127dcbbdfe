/*
 * Defers cartService.postEntries until invoked, using the payload string captured by the
 * constructor.
 */
package com.rennetor.pelroro.features.cart.data

class CartRepositoryImplPostEntriesApiResult(private val repository: CartRepositoryImpl, private val payload: String) {
    suspend operator fun invoke() = repository.cartService.postEntries(payload)
}
