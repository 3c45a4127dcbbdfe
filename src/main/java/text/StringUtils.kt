/*
 * Each method forwards straight to the Kotlin standard-library function with the same meaning, so
 * its results and exceptions are the library's own; none keeps state.
 */
package text

/**
 * The Kotlin string functions under the names the Java code calls them by.
 */
object StringUtils {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)

    /**
     * Strips leading and trailing characters for which Char.isWhitespace is true, not only spaces.
     */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /**
     * Also true for empty text.
     */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** indexOf with the mask of left-out arguments the decompiled callers pass (ignored). */
    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, startIndex, ignoreCase)

    /**
     * Returns the first index at or after startIndex that holds any of chars, or -1.
     */
    @JvmStatic
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    /**
     * Empty pieces are kept, e.g. "a,,b" split on "," gives a, an empty string and b.
     */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /**
     * The count comes first. An n larger than the length returns the whole text, and a negative n
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun take(n: Int, text: String): String = text.take(n)

    /**
     * Throws NoSuchElementException on empty text.
     */
    @JvmStatic
    fun firstChar(text: CharSequence): Char = text.first()

    /**
     * Length minus one, so -1 for empty text.
     */
    @JvmStatic
    fun lastIndex(text: CharSequence): Int = text.lastIndex

    /**
     * Two nulls count as equal; a null and a non-null do not.
     */
    @JvmStatic
    fun areEqual(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun regionMatches(text: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)

    /**
     * Text that does not start with the prefix is returned unchanged.
     */
    @JvmStatic
    fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** The text with every placeholder replaced by value. */
    @JvmStatic
    fun replacePlaceholder(text: String, placeholder: String, value: String): String = text.replace(placeholder, value)
}
