/*
 * Represents a delete-account call as initial, successful with an optional result, or failed with
 * an ApiError.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class DeleteAccountApiState {
    object Initial : DeleteAccountApiState()
    data class Success(val uiModel: DeleteAccountUiModel?) : DeleteAccountApiState()
    data class Error(val error: ApiError) : DeleteAccountApiState()
}
