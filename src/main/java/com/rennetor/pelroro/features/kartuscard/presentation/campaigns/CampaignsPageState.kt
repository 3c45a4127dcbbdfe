package com.rennetor.pelroro.features.kartuscard.presentation.campaigns

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsApiState

/**
 * Pairs the campaigns page event with the latest campaigns result.
 */
data class CampaignsPageState(
    @JvmField val pageEvent: CampaignsViewModel.PageEvent,
    @JvmField val pelroroCampaignsApiState: PelroroCampaignsApiState
)
