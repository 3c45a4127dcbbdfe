/*
 * Holds the token, product code and user for removing a favorite, with Gson mapping the token to
 * access_token.
 */
package com.rennetor.pelroro.features.favorite.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class DeleteFromFavoriteRequestDto(
    @SerializedName("access_token")
    val accessToken: String? = null,
    val productCode: String,
    val user: String
) : UseCaseParams
