/*
 * Invoking it calls repository.createUserAddress with three null arguments and false last.
 */
package com.rennetor.pelroro.features.profile.data

private class CreateUserAddressContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.createUserAddress(null, null, null, false)
}
