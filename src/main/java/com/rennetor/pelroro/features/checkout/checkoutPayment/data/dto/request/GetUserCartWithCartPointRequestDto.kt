/*
 * Bundles five use case parameters: three plain strings, plus the Boolean flags refreshCarts and
 * isCCPoint.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class GetUserCartWithCartPointRequestDto(
    val user: String,
    val carts: String,
    val fields: String,
    val refreshCarts: Boolean,
    val isCCPoint: Boolean
) : UseCaseParams
