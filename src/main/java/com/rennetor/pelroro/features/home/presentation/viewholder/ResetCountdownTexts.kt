/*
 * Sets a countdown back to zero in two places: the holder's own texts and the banner binding's
 * day, hour, minute and second views.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import androidx.appcompat.widget.AppCompatTextView
import app.ui.talkback.CountdownViewHolder

internal fun CountdownTimerViewHolder.resetCountdownTexts(bannerHolder: CountdownViewHolder) {
    // Passes four zeros to the holder's own setTextViewText.
    setTextViewText("0", "0", "0", "0")
    // Each view is cast to AppCompatTextView, and the cast throws if a view has another type.
    bannerHolder.binding.apply {
        (dayView as AppCompatTextView).setText("0")
        (hourView as AppCompatTextView).setText("0")
        (minuteView as AppCompatTextView).setText("0")
        (secondView as AppCompatTextView).setText("0")
    }
}
