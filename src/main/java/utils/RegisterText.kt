package utils

import app.ui.text.fromHtmlText

fun String?.hasValue(): Boolean = !isNullOrEmpty()

/** "+90..." or "90..." becomes "0...", the form the SMS service takes. */
fun String.replaceCountryCodeWithZero(): String = replace(Regex("^\\+?90"), "0")

/** The permission text is kept in the resources with its markup; the label shows it as text. */
fun formatPermissionText(text: String): String = fromHtmlText(text).toString()
