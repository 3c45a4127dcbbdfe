package text

/**
 * Decimal parsing for the Java code.
 */
object DoubleParser {
    @JvmStatic
    fun toDoubleOrNull(text: String): Double? = text.toDoubleOrNull()

    @JvmStatic
    fun parseOrNull(text: String): Double? = text.toDoubleOrNull()
}
