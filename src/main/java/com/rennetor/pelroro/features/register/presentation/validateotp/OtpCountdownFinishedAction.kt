/*
 * Ends the OTP countdown on screen by hiding the countdown text and showing the resend SMS button
 * in the fragment's binding.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show

class OtpCountdownFinishedAction(private val fragment: ValidateOtpFragment) {
    fun run() {
        fragment.binding.aptCountDownText.hide()
        fragment.binding.rlReSendSmsCodeButton.show()
    }
}
