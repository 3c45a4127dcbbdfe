/*
 * Converts a CampaignDto into a CampaignUiModel by copying each of its five fields.
 */
@file:JvmName("CampaignDtoKt")

package com.rennetor.pelroro.features.kartuscard.data.dto.response

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel

/**
 * Null fields stay null; no defaults or checks are applied.
 */
fun CampaignDto.toDomain(): CampaignUiModel {
    return CampaignUiModel(
        endDate = this.endDate,
        name = this.name,
        imageUrl = this.imageUrl,
        productUrl = this.productUrl,
        description = this.description
    )
}
