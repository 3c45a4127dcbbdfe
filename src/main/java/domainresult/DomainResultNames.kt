package domainresult

import core.ApiError

/**
 * The result package's classes under the names that repositories import from domainresult. E of
 * DomainResult only names the error model that a failure may carry; DomainState is the core
 * ApiResult.
 */
typealias ApiErrorFailure = result.ApiErrorFailure
typealias ApiErrorResult = result.ApiErrorResult
typealias DomainConnectionError = result.DomainConnectionError
typealias DomainEmpty = result.DomainEmpty
typealias DomainError = result.DomainResult.DomainFailure
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias DomainResult<T, E> = result.DomainResult<T>
typealias DomainState = core.ApiResult
typealias DomainUnknownError = result.DomainUnknownError

fun <T> DomainSuccess(value: T) = result.DomainResult.DomainSuccess(value)

fun DomainResult(error: ApiError) = result.DomainResult(error)
