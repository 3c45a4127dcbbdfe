package util

import android.text.SpannableString
import android.widget.TextView
import androidx.annotation.ColorRes
import app.util2.TextSpanHelper
import functions.NullaryFunction

/** Shows [text] in [textView] with each link part in [colorRes], running its action on a tap. */
fun traceTwoGeneralText(
    textView: TextView,
    text: String,
    links: Array<out Pair<SpannableString, Function0<*>>>,
    @ColorRes colorRes: Int
) = TextSpanHelper.applyLinks(
    textView,
    text,
    links.map { (part, action) -> Pair<SpannableString, NullaryFunction>(part, NullaryFunction { action() }) }.toTypedArray(),
    colorRes, null, null, 0
)
