package app.request

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The request id the loyalty ("veripark") services take with each call: the platform and the
 * moment of the request, e.g. "Android15-12-2026-01:48:17.123+0300".
 */
object RequestHelper {
    @JvmStatic
    fun requestToken(): String =
        "Android" + SimpleDateFormat("dd-MM-yyyy-HH:mm:ss.SSSZ", Locale.getDefault()).format(Date())
}
