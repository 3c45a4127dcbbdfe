package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeApiState

/**
 * An immutable snapshot of the Pelroro point OTP page: the step it is at, the result of sending
 * the code and the cart the checked code returned.
 */
data class PelroroPointOtpPageState(
    val pageState: ValidatePelroroPointViewModel.PageEvent,
    val sendOtpApiState: SendUsePelroroCardPointVerificationCodeApiState,
    val validateOtpApiState: CartApiState,
)
