/*
 * Models a three-state outcome for an information request; being sealed, a `when` over its states
 * can be exhaustive.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi

import core.ApiError

sealed class GetMasterPassInformationApiState {
    object Initial : GetMasterPassInformationApiState()
    /**
     * Success may still carry a null model.
     */
    data class Success(val uiModel: GetMasterPassInformationUiModel?) :
        GetMasterPassInformationApiState()

    data class Error(val error: ApiError) : GetMasterPassInformationApiState()
}
