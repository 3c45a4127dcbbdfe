/*
 * Holds active and expired campaign lists plus the response code and message, each defaulting to
 * null if not passed.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import common.UiModelMarker

import java.util.ArrayList

data class PelroroCampaignsUiModel(
    val activeCampaigns: ArrayList<CampaignUiModel>? = null,
    val expiredCampaigns: ArrayList<CampaignUiModel>? = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null,
) : UiModelMarker
