/*
 * Province-list request state: Initial before any result, Success with a possibly null list model,
 * or Error carrying an ApiError.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class GetAddressProvincesApiState {

    object Initial : GetAddressProvincesApiState()

    data class Success(val uiModel: GetAddressProvincesListUiModel?) : GetAddressProvincesApiState()

    data class Error(val error: ApiError) : GetAddressProvincesApiState()
}
