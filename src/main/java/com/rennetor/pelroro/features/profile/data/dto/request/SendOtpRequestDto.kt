/*
 * Wraps an OTP request body with an optional access token as use-case parameters; Gson writes the
 * token as "access_token".
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class SendOtpRequestDto(
    val body: SendOtpRequestDtoBody,
    @SerializedName("access_token")
    val accessToken: String? = null
    ) : UseCaseParams
