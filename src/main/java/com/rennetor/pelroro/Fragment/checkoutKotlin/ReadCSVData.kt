package com.rennetor.pelroro.Fragment.checkoutKotlin

/**
 * Reads the sales-person CSV text it is given (one person a line: mail, then name) and finds the
 * row of [userMail]. No text gives no rows.
 */
class ReadCSVData(csv: String?, userMail: String?) {

    val rows: List<List<String>> = csv.orEmpty().lines().filter { it.isNotBlank() }.map { line -> line.split(",").map { it.trim() } }

    /** The name on the row whose first column is [userMail], or null. */
    val name: String? = rows.firstOrNull { it.firstOrNull().equals(userMail, ignoreCase = true) }?.getOrNull(1)
}
