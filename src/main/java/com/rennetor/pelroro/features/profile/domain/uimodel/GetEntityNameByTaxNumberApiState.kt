/*
 * Three-way state for the tax-number lookup: Initial before any result, Success holding a nullable
 * model, or Error holding an ApiError.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class GetEntityNameByTaxNumberApiState {

    object Initial : GetEntityNameByTaxNumberApiState()

    data class Success(val uiModel: GetEntityNameByTaxNumberUiModel?) : GetEntityNameByTaxNumberApiState()

    data class Error(val error: ApiError) : GetEntityNameByTaxNumberApiState()
}
