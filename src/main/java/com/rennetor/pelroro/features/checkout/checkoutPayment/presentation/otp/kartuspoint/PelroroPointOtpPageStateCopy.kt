package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PelroroPointOtpPageState.copy(
    pageState: ValidatePelroroPointViewModel.PageEvent = this.pageState,
    sendOtpApiState: SendUsePelroroCardPointVerificationCodeApiState = this.sendOtpApiState,
    validateOtpApiState: CartApiState = this.validateOtpApiState
) = PelroroPointOtpPageState(pageState, sendOtpApiState, validateOtpApiState)

