/*
 * Invoking it suspends on repository.getAddressDistricts, passing three nulls and then false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetAddressDistrictsContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getAddressDistricts(null, null, null, false)
}
