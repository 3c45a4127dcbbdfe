package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today in the month/day/year form the analytics user attributes take, e.g. "12/15/2026". */
object DateUtils {
    @JvmStatic
    fun getTodayDate(): String = SimpleDateFormat("MM/dd/yyyy", Locale.ROOT).format(Date())
}
