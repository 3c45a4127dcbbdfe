/*
 * Represents an email verification call as initial, succeeded with an optional result, or failed
 * with an ApiError.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class EmailVerificationApiState {
    object Initial : EmailVerificationApiState()
    data class Success(val uiModel: EmailVerificationUiModel?) : EmailVerificationApiState()
    data class Error(val error: ApiError) : EmailVerificationApiState()
}
