package text

/**
 * Number parsing and the other Kotlin string functions the Java code calls under this name.
 */
object IntParser {
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun parseOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun textEquals(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    @JvmStatic
    fun regionMatches(text: String, thisOffset: Int, other: String, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)

    /** regionMatches with the offsets and length first, as the ported delimiter search calls it. */
    @JvmStatic
    fun regionMatches(thisOffset: Int, otherOffset: Int, length: Int, text: String, other: String, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
