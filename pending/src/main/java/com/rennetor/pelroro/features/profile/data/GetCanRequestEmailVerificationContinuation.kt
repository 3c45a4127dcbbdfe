/*
 * Invoking it suspends on repository.getCanRequestEmailVerification with two nulls and false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetCanRequestEmailVerificationContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getCanRequestEmailVerification(null, null, false)
}
