/*
 * Models a secure payment call as not started, succeeded with an optional model, or failed with an
 * ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import core.ApiError

sealed class SecurePaymentApiState {

    object Initial : SecurePaymentApiState()
    data class Success(val uiModel: SecurePaymentUiModel?) : SecurePaymentApiState()
    data class Error(val error: ApiError) : SecurePaymentApiState()
}
