package com.rennetor.pelroro.features.kartuscard.presentation.campaigns

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun CampaignsPageState.copy(
    pageEvent: CampaignsViewModel.PageEvent = this.pageEvent,
    pelroroCampaignsApiState: PelroroCampaignsApiState = this.pelroroCampaignsApiState
) = CampaignsPageState(pageEvent, pelroroCampaignsApiState)

