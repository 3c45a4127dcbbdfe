/*
 * One basket product's quantity, id and price; each field defaults to null.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

data class BasketProductModel(
    val quantity: Int? = null,
    val productId: String? = null,
    val price: Double? = null
)
