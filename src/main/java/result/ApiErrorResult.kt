package result

import core.ApiError
import mobi.ixlato.androidcore.domain.UiError

/**
 * The server answered with an error; apiError is its error body as parsed by the repository
 * (ApiErrorModel, or the call's own model), or null when it could not be read.
 */
data class ApiErrorResult(@JvmField val apiError: Any?) : ApiError(), UiError.Server<Any?> {
    override val errorModel: Any? get() = apiError

    // Java callers also read the body as errorBody.
    @JvmField val errorBody: Any? = apiError
}
