/*
 * Represents a payment modes request as Initial, Success with a nullable model, or Error holding
 * an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface GetPaymentModesApiState {
    object Initial : GetPaymentModesApiState
    data class Success(val uiModel: GetPaymentModesUiModel?) : GetPaymentModesApiState
    data class Error(val error: ApiError) : GetPaymentModesApiState
}
