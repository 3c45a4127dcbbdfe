/*
 * Models a create-address request as Initial, Error carrying its ApiError, or Success with a
 * possibly null model.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class CreateUserAddressApiState {
    object Initial : CreateUserAddressApiState()
    data class Error(val error: ApiError) : CreateUserAddressApiState()
    data class Success(val uiModel: CreateUserAddressUiModel?) : CreateUserAddressApiState()
}
