/*
 * Three states for the agreements request: Initial with no data, Success with a possibly null
 * CheckoutAgreementUiModel, and Error with an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import core.ApiError

sealed class CheckoutAgreementApiState {
    object Initial : CheckoutAgreementApiState()
    data class Success(val uiModel: CheckoutAgreementUiModel?) : CheckoutAgreementApiState()
    data class Error(val error: ApiError) : CheckoutAgreementApiState()
}
