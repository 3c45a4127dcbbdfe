/*
 * Invoking it calls repository.getUserAddresses with two nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetUserAddressesContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getUserAddresses(null, null, false)
}
