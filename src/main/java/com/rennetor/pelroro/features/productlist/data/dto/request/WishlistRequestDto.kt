/*
 * Use-case parameters for a wishlist call; all three values are required and non-null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.request

import usecase.UseCaseParams

data class WishlistRequestDto(
    val accessToken: String,
    val productCode: String,
    val user: String
) : UseCaseParams
