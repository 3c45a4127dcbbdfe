package auth

import okhttp3.ResponseBody

/**
 * Failure cause that carries an error body; equality and hash depend only on errorBody.
 */
data class Authentication(@JvmField val errorBody: ResponseBody?) : ApiFailureCause()
