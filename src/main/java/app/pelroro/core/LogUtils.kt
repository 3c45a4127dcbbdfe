/*
 * Sends messages to Logcat at debug, info or error level; the alias methods only call d or log.
 */
package app.pelroro.core

import android.util.Log

/**
 * The app's log lines, all under one tag.
 */
object LogUtils {
    private const val TAG = "Pelroro"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) = d(message)

    @JvmStatic
    fun logDebug(message: String) = d(message)

    /**
     * Writes at info level, not debug, so logDebug and log differ.
     */
    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logInfo(message: String) = log(message)

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
