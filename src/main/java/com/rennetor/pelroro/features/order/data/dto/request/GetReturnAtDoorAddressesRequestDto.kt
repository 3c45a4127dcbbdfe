/*
 * Carries a user, an optional token serialized by Gson as access_token, and a field to a use case.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import com.google.gson.annotations.SerializedName

import usecase.UseCaseParams

data class GetReturnAtDoorAddressesRequestDto(
    val user: String,

    @SerializedName("access_token")
    val accessToken: String? = null,

    val field: String

): UseCaseParams
