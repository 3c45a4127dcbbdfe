/*
 * On invoke, passes only the access token to repository.apiService.getAddressProvinces, returning
 * whatever that call returns.
 */
package com.rennetor.pelroro.features.profile.data

private class GetAddressProvincesApiResult(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
) {
    suspend operator fun invoke() = repository.apiService.getAddressProvinces(accessToken)
}
