/*
 * Represents the outcome of a token request as initial, success or error.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import core.ApiError

sealed class MasterPassTokenApiState {
    object Initial : MasterPassTokenApiState()
    /**
     * Success can still hold a null model.
     */
    data class Success(val uiModel: MasterPassTokenUiModel?) : MasterPassTokenApiState()
    data class Error(val error: ApiError) : MasterPassTokenApiState()
}
