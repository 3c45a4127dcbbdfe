/*
 * Campaign record in which every field may be null when absent.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class CampaignDto(
    val endDate: String?,
    val name: String?,
    val imageUrl: String?,
    val productUrl: String?,
    val description: String?
)
