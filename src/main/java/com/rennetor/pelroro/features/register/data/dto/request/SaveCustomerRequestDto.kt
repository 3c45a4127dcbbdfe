/*
 * Bundles an optional access token, which Gson serializes as access_token, with a required
 * customer body for a use case.
 */
package com.rennetor.pelroro.features.register.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

data class SaveCustomerRequestDto(
    @SerializedName("access_token")
    val accessToken: String? = null,
    val body: SaveCustomerRequestDtoBody
) : UseCaseParams
