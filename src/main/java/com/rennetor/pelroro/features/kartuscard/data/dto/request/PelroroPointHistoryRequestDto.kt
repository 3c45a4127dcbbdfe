package com.rennetor.pelroro.features.kartuscard.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

/**
 * This has the same token-plus-body shape as PelroroCampaignRequestDto, with a point-history body.
 */
data class PelroroPointHistoryRequestDto (
    @SerializedName("access_token")
    val accessToken: String? = null,
    val body: PelroroPointHistoryRequestDtoBody
) : UseCaseParams
