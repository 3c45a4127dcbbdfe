/*
 * Has the same three states as EmployeeLimitHistoryApiState, for campaign requests. Success may
 * carry a null model.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.uimodel

import core.ApiError

sealed class PelroroCampaignsApiState {
    data class Success(val uiModel: PelroroCampaignsUiModel?) : PelroroCampaignsApiState()
    object Initial : PelroroCampaignsApiState()
    data class Error(val error: ApiError) : PelroroCampaignsApiState()
}
