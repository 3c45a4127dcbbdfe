package com.rennetor.pelroro.features.favorite.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName as FieldKeyAnnotation

/**
 * Same fields as the add request; token carries field key access_token.
 */
data class DeleteFromFavoriteRequestDto(
    @FieldKeyAnnotation("access_token")
    val accessToken: String? = null,
    val productCode: String,
    val user: String
) : UseCaseParams
