/*
 * Models a campaigns request as an initial, succeeded or failed state.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import core.ApiError

sealed class PelroroCampaignsApiState {
    object Initial : PelroroCampaignsApiState()
    /**
     * A success can still carry a null model.
     */
    data class Success(val uiModel: PelroroCampaignsUiModel?) : PelroroCampaignsApiState()
    data class Error(val error: ApiError) : PelroroCampaignsApiState()
}
