package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.payment_on_delivery

import android.view.View

/**
 * Döngü sonlandığında (Countdown Otp onFinish()) geri sayım gizlenir ve yeniden gönderim metni gösterilir.
 */
internal fun ValidatePaymentOnDeliveryOtpFragment.showResendOtp() = binding.run {
    // Countdown and resend text swap visibility, so only one of them shows once the timer ends.
    tvCountdown.visibility = View.GONE
    tvResendOtp.visibility = View.VISIBLE
}
