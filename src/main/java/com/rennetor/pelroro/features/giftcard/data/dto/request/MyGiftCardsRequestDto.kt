/*
 * Holds the user, contact and paging values for a gift card list request; Gson writes accessToken
 * as access_token, and it defaults to null.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

data class MyGiftCardsRequestDto(
    val user: String,
    val customerEmail: String,
    val phoneNumber: String,
    @SerializedName("access_token")
    val accessToken: String? = null,
    val currentPage: Int,
    val isShouldBePagination: Boolean,
    val pageSize: Int
): UseCaseParams
