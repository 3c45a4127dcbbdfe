package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsUiModel

/**
 * A null list stays null rather than becoming empty, and each campaign is mapped individually.
 */
fun PelroroCampaignsResponse.toDomain() =
    PelroroCampaignsUiModel(
        activeCampaigns?.map { it.toDomain() }?.let { ArrayList(it) },
        expiredCampaigns?.map { it.toDomain() }?.let { ArrayList(it) },
        responseCode,
        responseMessage,
    )
