/*
 * Writes the spannable text given at construction into the fragment's countdown label each time it
 * is invoked, so each instance always shows the same text.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validate_gift_card

import android.text.SpannableStringBuilder

internal class OnCountdownTick(
    private val fragment: ValidateGiftCardOtpFragment,
    private val text: SpannableStringBuilder,
) {
    operator fun invoke() {
        fragment.binding.tvCountdown.text = text
    }
}
