/*
 * Use-case parameters whose token is written under the serialized key access_Token; query is
 * optional and can be changed after construction.
 */
package com.rennetor.pelroro.features.home.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class GetMelsaZoRequestDto(
    @field:SerializedName("access_Token")
    val instagramAccessToken: String = "YOUR_INSTAGRAM_ACCESS_TOKEN",
    var query: String? = null
) : UseCaseParams
