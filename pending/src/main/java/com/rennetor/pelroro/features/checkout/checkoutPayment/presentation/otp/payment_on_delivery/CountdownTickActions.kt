package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.payment_on_delivery

import android.text.SpannableStringBuilder

/**
 * Bir tick sonrasında kalan süreyi gösteren metni geri sayım text'ine set eder.
 */
internal fun ValidatePaymentOnDeliveryOtpFragment.showCountdownText(text: SpannableStringBuilder) {
    // Each tick replaces the whole text, keeping any spans the builder carries.
    binding.tvCountdown.text = text
}
