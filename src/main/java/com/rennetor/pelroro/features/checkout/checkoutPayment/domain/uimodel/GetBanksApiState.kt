/*
 * Represents a bank list request as not yet run, loaded with an optional model, or failed.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface GetBanksApiState {
    object Initial : GetBanksApiState
    data class Success(val uiModel: GetBanksUiModel?) : GetBanksApiState
    data class Error(val error: ApiError) : GetBanksApiState
}
