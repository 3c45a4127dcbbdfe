package result

import core.ApiError

/**
 * Result of a repository call: DomainSuccess with the mapped model, or DomainFailure with the
 * ApiError. DomainResult(error) builds a DomainFailure.
 */
sealed class DomainResult<out T> {

    data class DomainSuccess<out T>(@JvmField val data: T) : DomainResult<T>() {
        val value: T get() = data
    }

    data class DomainFailure(@JvmField val error: ApiError) : DomainResult<Nothing>() {
        val value: ApiError get() = error
    }

    // The two outcomes also under the names DomainResult.Success and DomainResult.Error.
    typealias Success<T> = DomainSuccess<T>
    typealias Error = DomainFailure

    companion object {
        operator fun invoke(error: ApiError): DomainFailure = DomainFailure(error)
    }
}
