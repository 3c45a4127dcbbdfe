/*
 * Holds one campaign for display. All fields default to null, so partial data is allowed.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.uimodel

data class CampaignUiModel(
    val endDate: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val productUrl: String? = null,
    val description: String? = null,
)
