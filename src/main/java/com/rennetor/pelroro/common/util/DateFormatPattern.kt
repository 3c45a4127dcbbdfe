package com.rennetor.pelroro.common.util

/**
 * Date formats the screens convert between: the date-time the customer services send, the
 * day.month.year form the forms show and send back, the ISO day the card check sends, and the
 * long form of labels.
 */
enum class DateFormatPattern(val pattern: String) {
    PATTERN_1("yyyy-MM-dd'T'HH:mm:ssZ"),
    PATTERN_2("dd.MM.yyyy"),
    PATTERN_3("yyyy-MM-dd"),
    PATTERN_6("dd MMMM yyyy"),
}
