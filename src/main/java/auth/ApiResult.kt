package auth

/**
 * Outcome of one network call as ApiExecutor reports it: Success with the response body, or
 * Failure with the ApiFailureCause. Repositories turn it into a DomainResult.
 */
abstract class ApiResult<out T> {
    // The two outcomes also under the names ApiResult.Success and ApiResult.Failure.
    typealias Success<T> = auth.Success<T>
    typealias Failure<T> = auth.Failure<T>
}
