/*
 * Swaps the countdown text for the resend link, and does nothing once the fragment's view has been
 * destroyed.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery

import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show

fun ValidatePaymentOnDeliveryOtpFragment.onOtpCountDownFinish() {
    binding?.tvCountdown?.hide()
    binding?.tvResendOtp?.show()
}
