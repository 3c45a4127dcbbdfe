/*
 * Request for a mobile-phone existence check: an optional token sent as access_token, plus a
 * required body.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

data class MobilePhoneExistsRequestDto(
    @field:SerializedName(value = "access_token")
    val accessToken: String? = null,
    val body: MobilePhoneExistsRequestDtoBody
): UseCaseParams
