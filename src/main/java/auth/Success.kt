package auth

/**
 * Successful ApiResult; value is stored as given, without a type check.
 */
class Success<out T>(@JvmField val value: T?) : ApiResult<T>()
