/*
 * Forwards each message to OkHttp's platform logger, fetched per call.
 */
package logging

import okhttp3.internal.platform.Platform

class PlatformLogger() : MessageLogger {
    override fun log(message: String) {
        Platform.get().log(message)
    }
}
