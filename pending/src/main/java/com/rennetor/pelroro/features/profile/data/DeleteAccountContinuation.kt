/*
 * Invoking it calls repository.deleteAccount with two null arguments and false last.
 */
package com.rennetor.pelroro.features.profile.data

private class DeleteAccountContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.deleteAccount(null, null, false)
}
