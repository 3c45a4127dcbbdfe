/*
 * Invoking it calls repository.sendOtp with three nulls, then false.
 */
package com.rennetor.pelroro.features.profile.data

private class SendOtpContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.sendOtp(null, null, null, false)
}
