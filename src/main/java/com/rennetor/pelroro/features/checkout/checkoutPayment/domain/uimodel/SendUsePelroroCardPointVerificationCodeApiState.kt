/*
 * Sealed request state: Initial, Success with an optional model, or Error wrapping an ApiError, so
 * a when over it needs no else branch.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface SendUsePelroroCardPointVerificationCodeApiState {

    object Initial :SendUsePelroroCardPointVerificationCodeApiState

    /**
     * uiModel may be null even on success, so consumers must check it.
     */
    data class Success(val uiModel: SendUsePelroroCardPointVerificationCodeUiModel?) :
        SendUsePelroroCardPointVerificationCodeApiState

    data class Error(val error: ApiError) :
        SendUsePelroroCardPointVerificationCodeApiState
}
