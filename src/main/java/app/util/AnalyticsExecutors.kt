package app.util

import app.analytics.CardData

/**
 * The ID camera's readings of one scan: the recognised texts that passed the checks, the document
 * fields read from them, and the callback that takes the fields agreed on by the readings.
 */
class AnalyticsExecutors {
    @JvmField
    var items: ArrayList<String> = ArrayList()

    @JvmField
    var results: ArrayList<CardData> = ArrayList()

    @JvmField
    var callback: ((CardData?) -> Any?)? = null
}
