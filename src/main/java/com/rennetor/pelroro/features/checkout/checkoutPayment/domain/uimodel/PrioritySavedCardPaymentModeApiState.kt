/*
 * Result of a priority saved-card lookup: Initial before any result, Success with a possibly null
 * model, or Error carrying an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface PrioritySavedCardPaymentModeApiState {
    object Initial : PrioritySavedCardPaymentModeApiState
    data class Success(val uiModel: PrioritySavedCardPaymentModeUiModel?) :
        PrioritySavedCardPaymentModeApiState

    data class Error(val error: ApiError) : PrioritySavedCardPaymentModeApiState

}
