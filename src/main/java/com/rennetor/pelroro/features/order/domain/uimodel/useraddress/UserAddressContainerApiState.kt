/*
 * Represents an address request as Initial, Success with a possibly null model, or Error carrying
 * an ApiError.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.useraddress

import core.ApiError

sealed class UserAddressContainerApiState {

    object Initial : UserAddressContainerApiState()

    data class Success(
        val uiModel: UserAddressContainerUiModel?
    ) : UserAddressContainerApiState()

    data class Error(
        val error: ApiError
    ) : UserAddressContainerApiState()
}
