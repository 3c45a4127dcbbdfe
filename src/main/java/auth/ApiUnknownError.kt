package auth

import app.pelroro.core.ApiFailureCause

/**
 * The host could not be reached; cause is the exception's message.
 */
data class ApiUnknownError(@JvmField val cause: String?) : ApiFailureCause() {
    val error: String? get() = cause
    val message: String? get() = cause
    val exception: String? get() = cause
    val throwable: String? get() = cause
}
