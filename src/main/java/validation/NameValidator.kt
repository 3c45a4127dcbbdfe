package validation

import android.content.Context
import app.ui.text.hasTripleLetter

/**
 * Rules for a first name or surname typed on the account forms: the shape a name must have
 * (one to three words of at least two letters each) and that no letter repeats three times in a
 * row. Messages are read through the given context.
 */
class NameValidator(private val context: Context) {

    @JvmField
    val namePattern = Regex("^[\\p{L}]{2,}(?: [\\p{L}]{2,}){0,2}$")

    fun getString(resId: Int): String = context.getString(resId)

    /** The same rules and message under the names the register form reads. */
    val nameRegex: Regex get() = namePattern

    fun getMessage(resId: Int): String = getString(resId)

    fun hasNoRepeatedLetters(name: String): Boolean = hasSameLetterCase(name)

    /** False when one letter appears three times in a row, whatever its case ("aAa"). */
    fun hasSameLetterCase(name: String): Boolean = !hasTripleLetter(name)
}
