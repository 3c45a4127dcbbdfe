/*
 * Invoking it suspends on repository.updateTwoFactorVerification with three nulls and then false.
 */
package com.rennetor.pelroro.features.profile.data

private class UpdateTwoFactorVerificationContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.updateTwoFactorVerification(null, null, null, false)
}
