/*
 * Represents an address update call as initial, succeeded with a possibly null model, or failed
 * with an ApiError.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class UpdateUserAddressApiState {
    object Initial : UpdateUserAddressApiState()
    data class Success(val uiModel: UpdateUserAddressUiModel?) : UpdateUserAddressApiState()
    data class Error(val error: ApiError) : UpdateUserAddressApiState()
}
