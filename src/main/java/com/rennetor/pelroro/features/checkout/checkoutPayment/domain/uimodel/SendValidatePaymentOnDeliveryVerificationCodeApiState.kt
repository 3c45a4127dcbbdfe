/*
 * Sealed state for validating a verification code: Initial before any result, Success with a
 * nullable model, or Error.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface SendValidatePaymentOnDeliveryVerificationCodeApiState {

    object Initial :SendValidatePaymentOnDeliveryVerificationCodeApiState

    /**
     * Success wraps SendPaymentOnDeliveryVerificationCodeUiModel, which may be null.
     */
    data class Success(val uiModel: SendPaymentOnDeliveryVerificationCodeUiModel?) :
        SendValidatePaymentOnDeliveryVerificationCodeApiState

    data class Error(val error: ApiError) :
        SendValidatePaymentOnDeliveryVerificationCodeApiState
}
