/*
 * Writes one countdown tick's prebuilt spannable text into the fragment's countdown view; each new
 * text needs a new instance.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import android.text.SpannableStringBuilder

class OtpCountdownTickAction(
    private val fragment: ValidateOtpFragment,
    private val builder: SpannableStringBuilder
) {
    fun run() {
        fragment.binding.aptCountDownText.text = builder
    }
}
