/*
 * Runs the OTP countdown inside the dialog: each value from countDownFlow updates the countdown
 * text, and when the flow ends, onCountDownCompletion switches the dialog's button. For example,
 * 125 is shown as 02:05.
 */
package com.rennetor.pelroro.core

import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.BaseOtpAlertDialogBinding
import flow.BlockFlow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun BaseOTPVerificationAlertDialog.setCountDownTimer() {
    val onCompletion = BlockFlow(::countDownFlow).onCompletion {
        onCountDownCompletion(this@setCountDownTimer)
    }
    // Each second shows the time left, as minutes and seconds.
    onCompletion.collect {
        (binding as BaseOtpAlertDialogBinding).aptCountDownText.text =
            context.getString(R.string.countdown_text, String.format("%02d:%02d", it / 60, it % 60))
    }
}
