/*
 * Invoking it calls repository.validateOtp with three nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class ValidateOtpContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.validateOtp(null, null, null, false)
}
