package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendValidatePaymentOnDeliveryVerificationCodeApiState

/**
 * An immutable snapshot of the payment-on-delivery OTP page: the step and the results of sending
 * and of checking the code.
 */
data class PaymentOnDeliveryOtpPageState(
    val pageState: ValidatePaymentOnDeliveryOtpViewModel.PageEvent,
    val sendOtpApiState: SendValidatePaymentOnDeliveryVerificationCodeApiState,
    val verifyOtpApiState: SendValidatePaymentOnDeliveryVerificationCodeApiState,
)
