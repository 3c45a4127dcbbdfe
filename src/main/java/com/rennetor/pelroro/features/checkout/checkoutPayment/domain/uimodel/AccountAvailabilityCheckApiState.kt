/*
 * Models the HepsiPay account availability check as Initial before any result, Success with a
 * possibly null UI model, or Error carrying the ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface AccountAvailabilityCheckApiState {
    object Initial : AccountAvailabilityCheckApiState
    data class Success(val uiModel: HepsiPayAccountAvailabilityCheckUiModel?) :
        AccountAvailabilityCheckApiState

    data class Error(val error: ApiError) : AccountAvailabilityCheckApiState
}
