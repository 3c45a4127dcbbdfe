/*
 * Swaps the dialog's countdown text for its resend-code button once the countdown finishes.
 */
package com.rennetor.pelroro.features.login.presentation.dialog

import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show

internal fun OTPVerificationAlertDialog.onCountDownFinished() {
    binding.aptCountDownText.hide()
    binding.rlResendCodeButton.show()
}
