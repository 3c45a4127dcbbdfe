package util

/** A card number in groups of four joined by dashes: "7000123456789012" reads "7000-1234-5678-9012". */
fun String.formatCardNumberWithDashes(): String = chunked(4).joinToString("-")
