package auth

/**
 * Failed ApiResult; error may hold any ApiFailureCause subtype.
 */
class Failure<out T>(@JvmField val error: ApiFailureCause) : ApiResult<T>()
