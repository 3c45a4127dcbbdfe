/*
 * Maps a campaign DTO to its UI model field by field, passing nulls through unchanged.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

import com.rennetor.pelroro.features.pelroro_card.domain.uimodel.CampaignUiModel

fun CampaignDto.toDomain(): CampaignUiModel {
    return CampaignUiModel(
        endDate = endDate,
        name = name,
        imageUrl = imageUrl,
        productUrl = productUrl,
        description = description
    )
}
