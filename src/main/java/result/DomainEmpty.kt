package result

import core.ApiError

/**
 * The call gave no usable answer.
 */
object DomainEmpty : ApiError()
