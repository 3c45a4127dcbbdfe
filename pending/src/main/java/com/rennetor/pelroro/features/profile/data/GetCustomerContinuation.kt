/*
 * Invoking it calls repository.getCustomer with three nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetCustomerContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getCustomer(null, null, null, false)
}
