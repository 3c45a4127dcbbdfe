/*
 * Campaign as received; every field is nullable, so missing values stay null.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

data class CampaignDto(
    val endDate: String?,
    val name: String?,
    val imageUrl: String?,
    val productUrl: String?,
    val description: String?
)
