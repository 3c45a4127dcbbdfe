@file:JvmName("PelroroCampaignsResponseKt")

package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.CampaignUiModel
import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.PelroroCampaignsUiModel

internal fun PelroroCampaignsResponse.toDomain(): PelroroCampaignsUiModel {
    // A null list stays null, and an empty one yields an empty list.
    return PelroroCampaignsUiModel(
        activeCampaigns = activeCampaigns?.map {
            it.toDomain()
        } as ArrayList<CampaignUiModel>?,
        expiredCampaigns = expiredCampaigns?.map {
            it.toDomain()
        } as ArrayList<CampaignUiModel>?,
        responseCode = responseCode,
        responseMessage = responseMessage
    )
}
