/*
 * Hides the countdown label and shows the resend-OTP link on the fragment's binding when invoked,
 * so the user can ask for a new code.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validate_gift_card

import android.view.View

internal class OnCountdownFinished(
    private val fragment: ValidateGiftCardOtpFragment,
) {
    operator fun invoke() {
        fragment.binding.tvCountdown.visibility = View.GONE
        fragment.binding.tvResendOtp.visibility = View.VISIBLE
    }
}
