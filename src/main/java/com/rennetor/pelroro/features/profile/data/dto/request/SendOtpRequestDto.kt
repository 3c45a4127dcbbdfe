package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName as FieldKeyAnnotation

/**
 * The token travels beside the body under "access_token", null by default.
 */
data class SendOtpRequestDto(
    val body: SendOtpRequestDtoBody,
    @FieldKeyAnnotation("access_token")
    val accessToken: String? = null
    ) : UseCaseParams
