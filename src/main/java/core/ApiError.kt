package core

import com.rennetor.pelroro.core.ApiErrorModel
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainUnknownError

/**
 * Why a domain call failed, as the screens show it: ApiErrorResult and ApiErrorFailure carry the
 * server's error model, DomainConnectionError and DomainUnknownError a message, DomainEmpty
 * nothing.
 */
abstract class ApiError {
    /** The error body the shop's service answered with, when there is one. */
    val serviceError: ApiErrorModel?
        get() = when (this) {
            is ApiErrorResult -> apiError as? ApiErrorModel
            is ApiErrorFailure -> apiError as? ApiErrorModel
            else -> null
        }

    /** The text a screen shows for the error, or null when it carries none. */
    fun getDisplayedMessage(): String? = when (this) {
        is DomainConnectionError -> message
        is DomainUnknownError -> msg
        else -> serviceError?.errors?.firstOrNull()?.message ?: serviceError?.errorDescription
    }
}
