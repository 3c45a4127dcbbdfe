package util

/** A web-service date ("1999-05-20...") as the form shows it ("20.05.1999"); null when it is no such date. */
object DateFormatter {
    fun format(date: String): String? = app.util2.DateFormatter.formatDate(0, date).takeIf { it != date }
}
