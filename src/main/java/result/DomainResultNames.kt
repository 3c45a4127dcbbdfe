package result

/**
 * DomainResult's two outcomes under the top-level names that repositories import. T of
 * DomainFailure only names the result that the failure stands in for.
 */
typealias DomainSuccess<T> = DomainResult.DomainSuccess<T>

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias DomainFailure<T> = DomainResult.DomainFailure
