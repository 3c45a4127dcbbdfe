package app.util2

/**
 * A price held as Float as the Double it reads as: 19.9f gives 19.9, not 19.899999618530273.
 */
fun Float.toPriceDouble(): Double = toString().toDouble()
