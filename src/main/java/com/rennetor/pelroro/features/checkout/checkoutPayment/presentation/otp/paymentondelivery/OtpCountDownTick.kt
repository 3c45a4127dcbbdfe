/*
 * Puts the given styled text into the countdown label, and does nothing once the fragment's view
 * is gone.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery

import android.text.SpannableStringBuilder

fun ValidatePaymentOnDeliveryOtpFragment.onOtpCountDownTick(builder: SpannableStringBuilder) {
    binding?.tvCountdown?.text = builder
}
