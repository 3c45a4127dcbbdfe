/*
 * Campaign reply: nullable active and expired CampaignDto lists, plus a response code and message.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class PelroroCampaignsResponse(
    val activeCampaigns: ArrayList<CampaignDto>?,
    val expiredCampaigns: ArrayList<CampaignDto>?,
    val responseCode: Int?,
    val responseMessage: String?,
)
