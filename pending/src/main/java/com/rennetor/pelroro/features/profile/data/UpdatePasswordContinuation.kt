/*
 * Invoking it calls repository.updatePassword with three nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class UpdatePasswordContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.updatePassword(null, null, null, false)
}
