/*
 * Tracks a delete-address call from initial, through progress, to success or an ApiError failure.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class DeleteUserAddressApiState {
    object Initial : DeleteUserAddressApiState()
    /** The in-progress states the address book renders. */
    object Loading : DeleteUserAddressApiState()
    /**
     * Distinct from Loading, so an exhaustive when over this class must handle both.
     */
    object ShowLoading : DeleteUserAddressApiState()
    data class Success(val uiModel: DeleteUserAddressUiModel?) : DeleteUserAddressApiState()
    data class Error(val error: ApiError) : DeleteUserAddressApiState()
}
