/*
 * Holds a customer loyalty details reply as seven nullable fields, so any of them may be absent.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.response

data class GetCustomerLoyaltyDetailsResponse(
    val type: String?,
    val responseCode: Int?,
    val responseMessage: String?,
    val hasExpiringPoints: Boolean?,
    val hasPoints: Boolean?,
    val isAvailableForYouthApplication: Boolean?,
    val isCampaignAvailable: Boolean?,
)
