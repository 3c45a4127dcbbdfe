/*
 * Save-customer outcomes: initial, success with a nullable model, or failure carrying an ApiError.
 */
package com.rennetor.pelroro.features.register.domain.uimodel

import core.ApiError

sealed class SaveCustomerApiState {
    object Initial : SaveCustomerApiState()
    data class Success(val uiModel: SaveCustomerUiModel?) : SaveCustomerApiState()
    data class Error(val error: ApiError) : SaveCustomerApiState()
}
