/*
 * Shows the already formatted timer text from a countdown tick in the dialog's countdown view.
 */
package com.rennetor.pelroro.features.login.presentation.dialog

import android.text.SpannableStringBuilder

internal fun OTPVerificationAlertDialog.onCountDownTick(timerText: SpannableStringBuilder) {
    binding.aptCountDownText.text = timerText
}
