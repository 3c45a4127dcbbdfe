package utils

import android.text.SpannableString
import android.widget.TextView
import androidx.annotation.ColorRes
import app.util2.TextSpanHelper
import functions.NullaryFunction

/** Shows [text] with each link part in [colorRes] opening its action; the texts in [linkTexts] are bold. */
fun TextView.applyLinks(
    text: String,
    links: Array<Pair<SpannableString, Function0<*>>>,
    @ColorRes colorRes: Int,
    linkTexts: List<String>? = null
) = TextSpanHelper.applyLinks(
    this,
    text,
    links.map { (part, action) -> Pair<SpannableString, NullaryFunction>(part, NullaryFunction { action() }) }.toTypedArray(),
    colorRes, null, linkTexts, 0
)
