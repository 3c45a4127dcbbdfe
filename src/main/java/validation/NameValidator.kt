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

    /** False when one letter appears three times in a row, whatever its case ("aAa"). */
    fun hasSameLetterCase(name: String): Boolean = !hasTripleLetter(name)
}
