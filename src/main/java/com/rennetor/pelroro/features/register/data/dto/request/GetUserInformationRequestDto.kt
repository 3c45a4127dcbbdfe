/*
 * Holds a required user string and an optional access token and can be passed as UseCaseParams;
 * Gson reads and writes the token under the key access_token.
 */
package com.rennetor.pelroro.features.register.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

data class GetUserInformationRequestDto(
    val user: String,
    @field:SerializedName("access_token")
    val accessToken: String? = null,
) : UseCaseParams
