/*
 * Turns Retrofit's callback-based Call into suspending calls. await and awaitNullable enqueue the
 * call and suspend until a callback fires, then return the body or throw. Cancelling the coroutine
 * cancels the call. The two differ only when a successful response has no body: await throws
 * NullPointerException, while awaitNullable returns null. suspendAndThrow rethrows a given
 * exception through a dispatch on Dispatchers.Default.
 */
package retrofit2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend inline fun <T : Any> Call<T>.await(): T {
    // The cancellation handler is registered before enqueue, so cancelling the coroutine at any
    // point also cancels the HTTP call.
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : retrofit2.Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful covers codes 200 to 299. For example, a 204 with no body throws
                // NullPointerException here, while awaitNullable returns null for it.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        continuation.resumeWithException(NullPointerException("Response body is null"))
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    // A non-2xx response, such as 404, surfaces as HttpException and keeps the
                    // Response for the caller.
                    continuation.resumeWithException(HttpException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network and conversion errors reach the caller as the original Throwable.
                continuation.resumeWithException(t)
            }
        })
    }

}

suspend inline fun <T : Any> Call<T?>.awaitNullable(): T? {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        enqueue(object : retrofit2.Callback<T?> {
            override fun onResponse(call: Call<T?>, response: Response<T?>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // An empty successful body resumes normally with null instead of failing.
                        continuation.resume(null)
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }
            override fun onFailure(call: Call<T?>, t: Throwable) {
                continuation.resumeWithException(t)
            }
        })
    }

}

// Suspends and rethrows the exception only after a dispatch, so it is never thrown synchronously.
suspend fun suspendAndThrow(exception: Throwable):Unit{
    // Returning COROUTINE_SUSPENDED means the call never completes inline. intercepted() makes the
    // exception resume on the caller's own dispatcher, not on the Default thread that ran the
    // Runnable.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(
            continuation.context,
            Runnable { continuation.intercepted().resumeWithException(exception) })
        COROUTINE_SUSPENDED
    }
}
