/*
 * Invoking it calls repository.logout with three nulls, then false.
 */
package com.rennetor.pelroro.features.profile.data

private class LogoutContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.logout(null, null, null, false)
}
