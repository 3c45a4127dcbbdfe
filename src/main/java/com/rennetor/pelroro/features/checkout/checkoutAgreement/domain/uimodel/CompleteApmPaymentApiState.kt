/*
 * Three states for completing an APM payment: Initial with no data, Success with a possibly null
 * CompleteApmPaymentUiModel, and Error with an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import core.ApiError

sealed class CompleteApmPaymentApiState {
    object Initial : CompleteApmPaymentApiState()
    data class Success(val uiModel: CompleteApmPaymentUiModel?) : CompleteApmPaymentApiState()
    data class Error(val error: ApiError) : CompleteApmPaymentApiState()

}
