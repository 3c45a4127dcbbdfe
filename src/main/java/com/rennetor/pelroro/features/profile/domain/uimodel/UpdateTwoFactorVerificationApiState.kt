/*
 * Represents a two-factor update call as one of three states: untouched, succeeded with a possibly
 * null model, or failed.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class UpdateTwoFactorVerificationApiState {
    data object Initial: UpdateTwoFactorVerificationApiState()
    data class Success(val uiModel: UpdateTwoFactorVerificationUiModel?) : UpdateTwoFactorVerificationApiState()
    data class Error(val error: ApiError) : UpdateTwoFactorVerificationApiState()
}
