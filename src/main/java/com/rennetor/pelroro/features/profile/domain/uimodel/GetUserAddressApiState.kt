package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

/**
 * Initial comes before any result. Success may hold a null model, separate from Error.
 */
sealed class GetUserAddressApiState {
    object Initial : GetUserAddressApiState()
    data class Success(val uiModel: GetUserAddressesUiModel?) : GetUserAddressApiState()
    data class Error(val error: ApiError) : GetUserAddressApiState()
}
