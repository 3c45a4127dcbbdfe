package result

import core.ApiError

/**
 * The server could not be reached; msg tells why.
 */
data class DomainUnknownError(@JvmField val msg: String?) : ApiError()
