/*
 * Invoking it suspends on repository.getAddressNeighborhoods, passing two nulls and then false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetAddressNeighborhoodsContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getAddressNeighborhoods(null, null, false)
}
