/*
 * Invoking it calls repository.postEmailVerification with two nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class PostEmailVerificationContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.postEmailVerification(null, null, false)
}
