package `is`

/** The result package's classes under the names that repositories import from `is`. */
typealias ApiErrorFailure = result.ApiErrorFailure
typealias ApiErrorResult = result.ApiErrorResult
typealias DomainConnectionError = result.DomainConnectionError
typealias DomainEmpty = result.DomainEmpty
typealias DomainError = result.DomainResult.DomainFailure
typealias DomainResult = result.DomainResult<*>
typealias DomainSuccess<T> = result.DomainResult.DomainSuccess<T>
typealias DomainUnknownError = result.DomainUnknownError
