package result

import core.ApiError

/**
 * The request failed on the way; message tells why.
 */
data class DomainConnectionError(@JvmField val message: String?) : ApiError()
