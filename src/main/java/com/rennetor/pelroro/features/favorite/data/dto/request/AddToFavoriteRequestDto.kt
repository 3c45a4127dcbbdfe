/*
 * Carries the access token, product code and user for adding a product to favorites.
 */
package com.rennetor.pelroro.features.favorite.data.dto.request

import usecase.UseCaseParams

data class AddToFavoriteRequestDto(
    val accessToken: String? = null,
    val productCode: String,
    val user: String
) : UseCaseParams
