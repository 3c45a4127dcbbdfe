package auth

import app.pelroro.core.ApiFailureCause
import okhttp3.ResponseBody

/**
 * A non-2xx answer other than 401; errorBody is the server's error body.
 */
data class ApiHttpError(@JvmField val errorBody: ResponseBody?) : ApiFailureCause()
