/*
 * Holds the paging parameters for fetching a user's favorites, with Gson naming the token
 * access_token and fields defaulting to FULL.
 */
package com.rennetor.pelroro.features.favorite.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class GetAllFavoritesRequestDto(
    @SerializedName("access_token")
    val accessToken: String? = null,
    val fields: String = "FULL",
    val currentPage: Int,
    val pageSize: Int,
    val user: String
) : UseCaseParams
