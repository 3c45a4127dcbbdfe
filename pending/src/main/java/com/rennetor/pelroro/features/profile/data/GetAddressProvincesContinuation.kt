/*
 * Invoking it calls repository.getAddressProvinces with two nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetAddressProvincesContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getAddressProvinces(null, null, false)
}
