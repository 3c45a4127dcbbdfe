package app.util2

import app.ui.text.formatPrice as formatPriceText

/** An amount as the screens show prices and points: two decimals after a comma, e.g. "234,90". */
object PriceFormatter {
    @JvmStatic
    fun format(amount: Double?): String = formatPrice(amount ?: 0.0)

    @JvmStatic
    fun formatPrice(amount: Double): String = formatPriceText(amount.toString())
}
