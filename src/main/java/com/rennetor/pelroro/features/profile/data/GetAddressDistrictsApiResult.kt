/*
 * On invoke, passes the access token alone to repository.apiService.getDistricts and returns its
 * result.
 */
package com.rennetor.pelroro.features.profile.data

private class GetAddressDistrictsApiResult(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
) {
    suspend operator fun invoke() = repository.apiService.getDistricts(accessToken)
}
