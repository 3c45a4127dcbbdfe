/*
 * Invoking it calls repository.updateUserAddress with three nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class UpdateUserAddressContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.updateUserAddress(null, null, null, false)
}
