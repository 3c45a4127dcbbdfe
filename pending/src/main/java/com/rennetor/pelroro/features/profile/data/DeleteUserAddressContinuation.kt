/*
 * Invoking it calls repository.deleteUserAddress with three null arguments followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class DeleteUserAddressContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.deleteUserAddress(null, null, null, false)
}
