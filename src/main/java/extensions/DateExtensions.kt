package extensions

import com.rennetor.pelroro.common.util.DateFormatPattern
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A date written in one pattern rewritten in another, e.g. "25.10.2006" (PATTERN_2) as
 * "2006-10-25" (PATTERN_3); null when the text does not fit the first pattern.
 */
fun stringToDate(value: String, from: DateFormatPattern, to: DateFormatPattern): String? {
    val parser = SimpleDateFormat(from.pattern, Locale.ROOT).apply { isLenient = false }
    return try {
        parser.parse(value)?.let { SimpleDateFormat(to.pattern, Locale.ROOT).format(it) }
    } catch (e: ParseException) {
        null
    }
}
