/*
 * Holds the HepsiPay account-link OTP validation outcome: Initial until a result arrives, Success
 * whose model may be null, or Error with ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface AccountLinkOTPValidateApiState {
    data object Initial : AccountLinkOTPValidateApiState
    data class Success(val uiModel: HepsiPayAccountLinkOTPValidateUiModel?) :
        AccountLinkOTPValidateApiState

    data class Error(val error: ApiError) : AccountLinkOTPValidateApiState
}
