/*
 * Represents an installments request as Initial, Success with a nullable model, or Error holding
 * an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface GetInstallmentsApiState {
    object Initial : GetInstallmentsApiState
    data class Success(val uiModel: GetInstallmentsUiModel?) : GetInstallmentsApiState
    data class Error(val error: ApiError) : GetInstallmentsApiState
}
