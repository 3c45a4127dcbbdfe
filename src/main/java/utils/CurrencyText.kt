package utils

import android.widget.TextView
import app.ui.text.formatSmallCents

/**
 * Shows a formatted price with its cents smaller, e.g. "899,99 TL" with ",99 TL" at 70% size.
 */
fun TextView.setCurrencyText(price: String) {
    text = price.formatSmallCents()
}
