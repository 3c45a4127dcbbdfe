/*
 * Invoking it calls repository.getUpdateQr with three nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetUpdateQrContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getUpdateQr(null, null, null, false)
}
