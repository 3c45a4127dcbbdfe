/*
 * Invoking it calls repository.getUserInformation with null, null, false, null in that order.
 */
package com.rennetor.pelroro.features.profile.data

private class GetUserInformationContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getUserInformation(null, null, false, null)
}
