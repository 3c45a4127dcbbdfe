package com.rennetor.pelroro.core

import androidx.slidingpanelayout.widget.a_2
import flow.BlockFlow
import flow.OnCompletionFlow

private suspend fun BaseOTPVerificationAlertDialog.setCountDownTimer() {
    // When the countdown ends, the completion handler switches the dialog's buttons.
    val onCompletion = OnCompletionFlow(BlockFlow(::countDownFlow)) { _, _ ->
        onCountDownCompletion(this@setCountDownTimer)
    }
    onCompletion.collect(a_2(1, this))
}
