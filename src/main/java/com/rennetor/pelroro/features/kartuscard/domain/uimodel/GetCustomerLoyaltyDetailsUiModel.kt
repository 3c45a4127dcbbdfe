/*
 * Carries loyalty status to the UI; every field is nullable, so a missing flag stays distinct from
 * false.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import common.UiModelMarker

data class GetCustomerLoyaltyDetailsUiModel(
    val type: String?,
    val responseCode: Int?,
    val responseMessage: String?,
    val hasExpiringPoints: Boolean?,
    val hasPoints: Boolean?,
    val isAvailableForYouthApplication: Boolean?,
    val isCampaignAvailable: Boolean?,
) : UiModelMarker
