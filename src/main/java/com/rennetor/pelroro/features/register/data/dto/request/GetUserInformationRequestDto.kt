package com.rennetor.pelroro.features.register.data.dto.request

import com.google.gson.annotations.SerializedName as FieldKeyAnnotation
import usecase.UseCaseParams

data class GetUserInformationRequestDto(
    val user: String,
    @field:FieldKeyAnnotation("access_token")
    val accessToken: String? = null,
) : UseCaseParams
