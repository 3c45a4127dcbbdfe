/*
 * Holds an access token, serialized under access_token, as use-case input.
 */
package com.rennetor.pelroro.features.splash.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class GeneratePublicKeyRequestDto(
    @SerializedName("access_token")
    val accessToken: String
) : UseCaseParams
