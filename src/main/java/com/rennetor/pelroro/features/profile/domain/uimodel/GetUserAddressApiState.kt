package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

/**
 * Initial comes before any result. Success may hold a null model, separate from Error.
 * Loading and ShowLoading are the in-progress states the address book renders.
 */
sealed class GetUserAddressApiState {
    object Initial : GetUserAddressApiState()
    object Loading : GetUserAddressApiState()
    object ShowLoading : GetUserAddressApiState()
    data class Success(val uiModel: GetUserAddressesUiModel?) : GetUserAddressApiState()
    data class Error(val error: ApiError) : GetUserAddressApiState()
}
