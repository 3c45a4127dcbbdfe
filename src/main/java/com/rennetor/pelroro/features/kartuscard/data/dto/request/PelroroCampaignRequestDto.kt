/*
 * Pairs an optional access token, written by Gson as access_token, with a campaign request body.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

data class PelroroCampaignRequestDto(
    @SerializedName("access_token")
    val accessToken: String? = null,
    val body: PelroroCampaignRequestDtoBody
): UseCaseParams
