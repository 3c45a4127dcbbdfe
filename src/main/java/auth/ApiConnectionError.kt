package auth

import app.pelroro.core.ApiFailureCause

/**
 * The request failed with an exception; cause is that exception's message.
 */
data class ApiConnectionError(@JvmField val cause: String?) : ApiFailureCause() {
    val error: String? get() = cause
    val message: String? get() = cause
    val exception: String? get() = cause
}
