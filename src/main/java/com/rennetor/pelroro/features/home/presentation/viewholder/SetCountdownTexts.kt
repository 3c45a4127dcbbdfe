/*
 * Writes the four countdown strings into the banner binding's first to fourth text views.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import androidx.appcompat.widget.AppCompatTextView
import app.ui.talkback.CountdownViewHolder

/**
 * Order matters: day goes to firstText, hour to secondText, minute to thirdText and seconds to
 * fourthText.
 */
internal fun setCountdownTexts(
    bannerHolder: CountdownViewHolder,
    dayText: CharSequence,
    hourText: String,
    minuteText: CharSequence,
    secondsText: String
) {
    // toString turns the CharSequence parameters into Strings. On the String parameters it returns
    // the same value.
    bannerHolder.binding.apply {
        (firstText as AppCompatTextView).setText(dayText.toString())
        (secondText as AppCompatTextView).setText(hourText.toString())
        (thirdText as AppCompatTextView).setText(minuteText.toString())
        (fourthText as AppCompatTextView).setText(secondsText.toString())
    }
}
