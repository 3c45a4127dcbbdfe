/*
 * Holds the outcome of one request as exactly one of three states: initial, success or error.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import core.ApiError

sealed class MasterPassApiState {
    object Initial : MasterPassApiState()
    data class Success(val uiModel: MasterPassUiModel?) : MasterPassApiState()
    data class Error(val error: ApiError) : MasterPassApiState()
}
