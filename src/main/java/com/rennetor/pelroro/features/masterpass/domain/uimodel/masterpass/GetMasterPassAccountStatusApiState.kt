/*
 * Models the account-status request as Initial before any result, Success with a possibly null
 * MasterPassAccountStatus, or Error carrying the ApiError.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import core.ApiError
import common.UiModelMarker

sealed class GetMasterPassAccountStatusApiState : UiModelMarker {
    object Initial : GetMasterPassAccountStatusApiState()
    data class Success(val uiModel: MasterPassAccountStatus?) : GetMasterPassAccountStatusApiState()
    data class Error(val error: ApiError) : GetMasterPassAccountStatusApiState()
}
