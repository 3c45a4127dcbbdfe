package helpers

import android.text.SpannableString
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import app.ui.text.PhoneNumberFormatter
import app.util2.TextSpanHelper
import com.rennetor.pelroro.common.util.DateFormatPattern
import functions.NullaryFunction
import java.text.SimpleDateFormat
import java.util.Locale

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = setTextColor(context.getColor(colorRes))

/** Makes each link text inside [text] clickable in [colorRes], running its action on a tap. */
fun TextView.setLinkedText(text: String, links: Array<Pair<SpannableString, () -> Unit>>, @ColorRes colorRes: Int) =
    TextSpanHelper.applyLinks(
        this,
        text,
        links.map { (linkText, action) -> kotlin.Pair<SpannableString, NullaryFunction>(linkText, NullaryFunction { action() }) }
            .toTypedArray(),
        colorRes, null, null, 0
    )

/** Shapes the typed digits as "(5xx) xxxxxxx" while the user types. */
fun applyPhoneNumberFormat(editText: EditText) = editText.addTextChangedListener(PhoneNumberFormatter())

/** Rewrites a date from one pattern to another; text that does not parse is returned as it is. */
fun formatApiDate(date: String, from: DateFormatPattern, to: DateFormatPattern): String =
    runCatching {
        val parsed = SimpleDateFormat(from.pattern, Locale.US).parse(date)
        if (parsed == null) date else SimpleDateFormat(to.pattern, Locale("tr")).format(parsed)
    }.getOrDefault(date)
