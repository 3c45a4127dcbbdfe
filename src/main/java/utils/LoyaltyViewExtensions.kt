package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.ui.text.formatSmallCents
import app.util2.PriceFormatter

/** An amount of points or limit in TL, its decimals smaller: "234,90 TL"; none shows "0,00 TL". */
fun TextView.setPriceText(amount: Double?) {
    text = (PriceFormatter.format(amount) + " TL").formatSmallCents()
}

/** Opens a web address in the browser; an empty address opens nothing. */
fun Context.openWebUrl(url: String) {
    if (url.isBlank()) return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
