/*
 * Shows a time unit value in the given text view.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import android.widget.TextView

internal fun CountdownTimerViewHolder.setTimeUnitText(timeBox: TextView, unitSeconds: Long) {
    // Appends the value to the shared scratchBuilder and shows that builder.
    timeBox.setText(scratchBuilder.append(unitSeconds))
}
