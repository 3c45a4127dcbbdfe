package app.ui.text

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Keeps only digits and commas, so dot thousands separators and currency text are dropped
 * before parsing. Example: "1.234,50" becomes "1234,50", which parsePrice reads as 1234.5.
 */
@JvmField
val nonNumericRegex = Regex("[^0-9,]")

/**
 * Null or empty input is returned as is. Input containing "https" anywhere is left unchanged.
 * Otherwise only "https:" is prepended, which completes protocol-relative "//host" links.
 */
fun ensureHttps(str: String?): String? {
    if (str == null || str.length == 0) {
        return str
    }
    return if (str.contains("https")) str else "https:$str"
}

fun formatPrice(str: String): String {
    return try {
        // parseDouble needs a dot decimal, so the comma is swapped first and swapped back
        // after formatting. Example: "12,5" becomes "12.5", then "12.50", then "12,50".
        // Unparseable input is returned unchanged.
        val replace = str.replace(",", ".")
        val formatted = String.format("%.2f", replace.toDouble())
        formatted.replace(".", ",")
    } catch (unused: NumberFormatException) {
        str
    }
}

fun formatSignedPrice(str: String): String {
    return try {
        val replace = str.replace(",", ".")
        // The "+" flag always prints a sign: "3" gives "+3,00" and "-1,5" gives "-1,50".
        val formatted = String.format("%+.2f", replace.toDouble())
        formatted.replace(".", ",")
    } catch (unused: NumberFormatException) {
        str
    }
}

fun String.isValidEmail(): Boolean {
    // The local part needs at least two characters, and dots or underscores are allowed only
    // between letters or digits. The top-level domain needs two or more letters.
    return Regex("^[a-zA-Z0-9]+([._][a-zA-Z0-9]+)*[a-zA-Z0-9]@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matches(this) && this.length > 0
}

/**
 * True when four characters in a row are all from this Latin and Turkish consonant set. Any
 * other character breaks the run. Input shorter than four characters gives false.
 */
fun hasConsecutiveConsonants(input: String): Boolean {
    val consonants = "bcçdfgğhjklmnpqrsştvwxyzBCÇDFGĞHJKLMNPQRSŞTVWXYZ"
    for (i in 0..input.length - 4) {
        if (consonants.contains(input[i]) &&
            consonants.contains(input[i + 1]) &&
            consonants.contains(input[i + 2]) &&
            consonants.contains(input[i + 3])
        ) {
            return true
        }
    }
    return false
}

fun String?.isImageUrl(): Boolean {
    val extensions = arrayOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".tiff", ".ico", ".svg", ".eps", ".raw", ".ai", ".psd", ".jfif", ".jpe", ".avif", ".heic", ".indd")
    // Locale.ROOT avoids locale-specific lowercasing, such as the Turkish rule that lowercases
    // "I" to dotless "ı" and would miss ".TIFF".
    val lowerCase = this?.lowercase(Locale.ROOT)
    for (extension in extensions) {
        if (lowerCase != null && lowerCase.contains(extension)) {
            return true
        }
    }
    return false
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !(this == null || this.length == 0)
}

@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(str: String?): Boolean = str.isNotNullOrEmpty()

/**
 * The comparison ignores case, so "aAa" counts. Input shorter than three characters gives
 * false.
 */
fun hasTripleLetter(input: String): Boolean {
    for (i in 0..input.length - 3) {
        if (input[i].equals(input[i + 1], true) && input[i].equals(input[i + 2], true)) {
            return true
        }
    }
    return false
}

fun hasThreeVowelsInRow(input: String): Boolean {
    // Includes both Turkish dotted and dotless i forms.
    val vowels = "AEIİOÖUÜaeıioöuü"
    for (i in 0..input.length - 3) {
        if (vowels.contains(input[i]) && vowels.contains(input[i + 1]) && vowels.contains(input[i + 2])) {
            return true
        }
    }
    return false
}

/**
 * Needs at least one digit, one uppercase letter and one lowercase letter. There is no length
 * minimum, and other characters are ignored. Returns as soon as all three are seen, and empty
 * input gives false.
 */
fun isStrongPassword(str: String): Boolean {
    var hasDigit = false
    var hasUpper = false
    var hasLower = false
    for (charAt in str) {
        if (Character.isDigit(charAt)) {
            hasDigit = true
        } else if (Character.isUpperCase(charAt)) {
            hasUpper = true
        } else if (Character.isLowerCase(charAt)) {
            hasLower = true
        }
        if (hasDigit && hasUpper && hasLower) {
            return true
        }
    }
    return false
}

/**
 * Only the first character is checked, and it must be a lowercase "h". "videos" anywhere in
 * the text rejects the link.
 */
fun String.isHttpNonVideo(): Boolean {
    if (this.length <= 0) {
        return false
    }
    if (this.substring(0, 1) == "h") {
        return !this.contains("videos")
    }
    return false
}

@JvmName("isHttpNonVideoOf")
fun isHttpNonVideo(str: String): Boolean = str.isHttpNonVideo()

// Upgrades http links to https and adds a scheme to links without one.
fun String?.normalizeUrl(): String {
    if (this == null) {
        return ""
    }
    val clean = this.trim()
    if (clean.startsWith("https://", true)) {
        return clean
    }
    if (clean.startsWith("http://", true)) {
        val i = clean.indexOf("http://")
        return if (i >= 0) clean.substring(0, i) + "https://" + clean.substring(i + 7) else clean
    }
    if (clean.startsWith("//")) {
        return "https:$clean"
    }
    if (clean.startsWith("/")) {
        return "https://" + clean.removePrefix("/")
    }
    return "https://$clean"
}

@JvmName("normalizeUrlOf")
fun normalizeUrl(str: String?): String = str.normalizeUrl()

fun collapseWhitespace(str: String): String {
    // Runs of whitespace, including newlines, become one space. Example: "  a \n b " becomes
    // "a b".
    return Regex("\\s+").replace(str.trim(), " ")
}

fun ensureHttpsScheme(str: String): String {
    if (str.startsWith("http://") || str.startsWith("https://")) {
        return str
    }
    return "https://$str"
}

fun String.stripMarkers(): String {
    // The bar is unescaped alternation, so each "[~_" and each "_~]" is removed on its own.
    // Example: "[~_x_~]" becomes "x".
    return Regex("\\[~_|_~\\]").replace(this, "")
}

@JvmName("stripMarkersOf")
fun stripMarkers(str: String): String = str.stripMarkers()

fun String.formatSmallCents(): SpannableString {
    if (this.contains(",")) {
        val parts = Regex(",").split(this)
        // The span starts at the first comma and covers the rest at 70% size. Example: in
        // "12,50", ",50" is shrunk.
        val length = parts[0].length
        val spannable = SpannableString(this)
        spannable.setSpan(RelativeSizeSpan(0.7f), length, this.length, 0)
        return spannable
    }
    return SpannableString(this)
}

fun formatSmallDecimal(str: String): SpannableString {
    if (str.contains(".")) {
        // The dot is escaped because a bare "." would match any character.
        val parts = Regex("\\.").split(str)
        val length = parts[0].length
        val spannable = SpannableString(str)
        spannable.setSpan(RelativeSizeSpan(0.7f), length, str.length, 0)
        return spannable
    }
    return SpannableString(str)
}

fun dotDateToIso(input: String): String {
    if (input.contains(".")) {
        val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A malformed dotted string throws ParseException to the caller. Input without a dot is
        // returned unchanged.
        val date = inputFormat.parse(input)
        return if (date != null) outputFormat.format(date) else input
    }
    return input
}

fun isoDateToDotted(str: String): String {
    return try {
        // Expects "yyyy-MM-dd" at fixed positions, and trailing text is ignored. Input shorter
        // than ten characters returns "".
        val day = str.substring(8, 10)
        val month = str.substring(5, 7)
        val year = str.substring(0, 4)
        "$day.$month.$year"
    } catch (unused: Exception) {
        ""
    }
}

fun String?.fromHtmlText(): Spanned {
    if (this == null || this.isBlank()) {
        return Html.fromHtml("", 0)
    }
    // The first pass turns the HTML into plain text so surrounding whitespace can be trimmed.
    // The returned Spanned therefore carries no styling from the input tags.
    val plainText = Html.fromHtml(this, 0).toString()
    return Html.fromHtml(plainText.trim(), 0)
}

@JvmName("fromHtmlTextOf")
fun fromHtmlText(str: String?): Spanned = str.fromHtmlText()

fun String?.parsePrice(): Double? {
    if (this == null) {
        return null
    }
    val cleaned = nonNumericRegex.replace(this, "")
    return cleaned.replace(",", ".").toDoubleOrNull()
}

fun String.extractDigits(): String {
    val sb = StringBuilder()
    // Character.isDigit also accepts non-ASCII digits, and those are kept as they are.
    for (charAt in this) {
        if (Character.isDigit(charAt)) {
            sb.append(charAt)
        }
    }
    return sb.toString()
}

fun underline(str: String): SpannableString {
    val spannableString = SpannableString(str)
    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
    return spannableString
}

fun formatRawDate(input: String): String {
    return try {
        // Matches the text of Date.toString(). Locale.US is needed to parse the English day
        // and month names. Any parse failure returns "".
        val inputFormatter = DateTimeFormatterBuilder()
            .appendPattern("E MMM dd HH:mm:ss z uuuu")
            .toFormatter(Locale.US)
        val dateTime = inputFormatter.parse(input, ZonedDateTime.FROM)
        val outputFormatter = DateTimeFormatterBuilder()
            .appendPattern("dd.MM.yyyy")
            .toFormatter()
        val date: LocalDate = dateTime.toLocalDate()
        outputFormatter.format(date)
    } catch (e: Exception) {
        ""
    }
}
