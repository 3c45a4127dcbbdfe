/*
 * Tracks the HepsiPay account link start as Initial, Success with a nullable UI model, or Error
 * wrapping the returned ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface AccountLinkStartApiState {
    object Initial : AccountLinkStartApiState
    data class Success(val uiModel: HepsiPayAccountLinkStartUiModel?) : AccountLinkStartApiState
    data class Error(val error: ApiError) : AccountLinkStartApiState
}
