package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendValidatePaymentOnDeliveryVerificationCodeApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PaymentOnDeliveryOtpPageState.copy(
    pageState: ValidatePaymentOnDeliveryOtpViewModel.PageEvent = this.pageState,
    sendOtpApiState: SendValidatePaymentOnDeliveryVerificationCodeApiState = this.sendOtpApiState,
    verifyOtpApiState: SendValidatePaymentOnDeliveryVerificationCodeApiState = this.verifyOtpApiState
) = PaymentOnDeliveryOtpPageState(pageState, sendOtpApiState, verifyOtpApiState)

