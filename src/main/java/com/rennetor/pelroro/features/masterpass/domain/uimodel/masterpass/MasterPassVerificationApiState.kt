/*
 * Models an OTP verification call's outcome: Initial before any result, Success with an optional
 * model, or Error with an ApiError.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import core.ApiError

sealed class MasterPassVerificationApiState {
    data class Success(
        val uiModel: MasterPassVerificationUiModel?
    ) : MasterPassVerificationApiState()

    object Initial : MasterPassVerificationApiState()

    data class Error(
        val error: ApiError
    ) : MasterPassVerificationApiState()
}
