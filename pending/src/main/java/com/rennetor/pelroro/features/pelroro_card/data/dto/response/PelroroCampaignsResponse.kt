/*
 * Active and expired campaign lists plus response code and message, all nullable.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.response

data class PelroroCampaignsResponse(
    val activeCampaigns: ArrayList<CampaignDto>?,
    val expiredCampaigns: ArrayList<CampaignDto>?,
    val responseCode: Int?,
    val responseMessage: String?
)
