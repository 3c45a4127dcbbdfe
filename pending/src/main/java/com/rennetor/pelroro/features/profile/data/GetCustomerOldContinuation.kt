/*
 * Invoking it calls repository.getCustomerOld with three nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetCustomerOldContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getCustomerOld(null, null, null, false)
}
