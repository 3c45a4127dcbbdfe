package result

import core.ApiError

/**
 * The call was refused for authentication (401); apiError is the parsed error body or null.
 */
data class ApiErrorFailure(@JvmField val apiError: Any?) : ApiError()
