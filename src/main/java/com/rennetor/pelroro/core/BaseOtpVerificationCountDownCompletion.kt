/*
 * Ends the OTP countdown: an attached paycell dialog switches to the close button, and any other
 * dialog hides the countdown text and offers to resend the code. Exceptions there are swallowed,
 * and countDownJob is cancelled afterwards either way.
 */
package com.rennetor.pelroro.core

import com.rennetor.pelroro.databinding.BaseOtpAlertDialogBinding

internal fun onCountDownCompletion(baseOtpVerificationAlertDialog: BaseOTPVerificationAlertDialog) {
    try {
        if (baseOtpVerificationAlertDialog.config.paycellDialog && !baseOtpVerificationAlertDialog.detached) baseOtpVerificationAlertDialog.applyButtonType(ButtonType.CLOSE)
        else {
            val binding = baseOtpVerificationAlertDialog.binding as BaseOtpAlertDialogBinding
            val countDownText = binding.aptCountDownText
            countDownText.visibility = 8
            baseOtpVerificationAlertDialog.applyButtonType(ButtonType.RESEND_CODE)
        }
    } catch (exc: Exception) {
        exc.getStackTrace().toString()
    }
    baseOtpVerificationAlertDialog.countDownJob?.cancel()
}
