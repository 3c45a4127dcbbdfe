/*
 * Runs a Retrofit request on the IO dispatcher and turns its Response or exception into an
 * ApiResult, optionally showing and hiding a loading indicator around it. The interface's default
 * method does all the work. The companion object implements the interface, so callers can use
 * ApiExecutor.execute directly, and a top-level function forwards to it.
 */
package mobi.ixlato.androidcore.data

import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.ApiResult as ServiceResponse
import auth.Success
import flow.LoadingFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.withContext
import loading.LoadingState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import java.io.EOFException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

interface ApiExecutor {

    // Runs the request on the IO dispatcher, toggles the loading state and maps the outcome.
    suspend fun <T> execute(
        request: suspend () -> Response<T>,
        showLoading: Boolean,
        events: LoadingFlow
    ): ServiceResponse<T> {
        // Assigned in both the try and the catch branch, so it is set before the return whenever
        // execute finishes normally.
        lateinit var result: ServiceResponse<T>

        if (showLoading) {
            // Waits for the next frame before emitting SHOW, which is emitted in the caller's
            // context rather than on IO.
            awaitFrame()
            events?.emit(
                LoadingState(
                    show = Visibility.SHOW
                )
            )
        }

        withContext(Dispatchers.IO) {
            try {
                val response = request()
                if (showLoading) {
                    // HIDE is emitted on Main before the response is mapped, so the indicator
                    // clears whatever the status code.
                    withContext(Dispatchers.Main) {
                        awaitFrame()
                        events?.emit(
                            LoadingState(
                                show = Visibility.HIDE
                            )
                        )
                    }
                }
                result = if (response.isSuccessful) {
                    Success<T>(response.body())
                } else {
                    when (response.code()) {
                        401 -> Failure(Authentication(response.errorBody()))
                        400, 403 -> {
                            // Reading string() consumes the error body, so a new JSON-typed body
                            // is rebuilt from the text. For example, a 403 whose text contains
                            // "access denied" in any letter case becomes ApiEmptyError, while a
                            // 400 with other text becomes ApiHttpError carrying the rebuilt body.
                            val errorMessage = response.errorBody()?.string().orEmpty()
                            val body: ResponseBody = errorMessage.toResponseBody(
                                "application/json".toMediaType()
                            )
                            val isForbidden = errorMessage.contains("Access denied", ignoreCase = true)
                            if (isForbidden) {
                                Failure(ApiEmptyError)
                            } else {
                                Failure(ApiHttpError(body))
                            }
                        }

                        else -> Failure(ApiHttpError(response.errorBody()))
                    }
                }
            } catch (e: Exception) {
                if (showLoading) {
                    withContext(Dispatchers.Main) {
                        awaitFrame()
                        events?.emit(
                            LoadingState(
                                show = Visibility.HIDE
                            )
                        )
                    }
                }
                // SocketTimeoutException is not a TimeoutException subtype, so both are listed.
                // Anything not matched, including runtime exceptions thrown while mapping the
                // response above, becomes ApiUnknownError with its message.
                result = when (e) {
                    is ConnectException, is UnknownHostException ->
                        Failure(ApiConnectionError(e.message))

                    is EOFException, is TimeoutException,
                    is SocketTimeoutException, is ProtocolException ->
                        Failure(ApiEmptyError)

                    else -> Failure(ApiUnknownError(e.message))
                }
            }
        }
        return result
    }

    companion object : ApiExecutor
}

/** ApiExecutor's execute, for the repositories that import it on its own. */
suspend fun <T> execute(request: suspend () -> Response<T>, showLoading: Boolean, events: LoadingFlow): ServiceResponse<T> =
    ApiExecutor.execute(request, showLoading, events)
