/*
 * Models a QR-update result as one of success with an optional model, error, or initial state.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class UpdateQrApiState {
    data class Success(val uiModel: UpdateQrUiModel?) : UpdateQrApiState()
    data class Error(val error: ApiError) : UpdateQrApiState()
    data object Initial : UpdateQrApiState()
}
