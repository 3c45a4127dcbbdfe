/*
 * On invoke, passes the stored access token to repository.apiService.getUserAddresses and returns
 * its result.
 */
package com.rennetor.pelroro.features.profile.data

private class GetUserAddressesApiRequest(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
) {
    suspend operator fun invoke() = repository.apiService.getUserAddresses(accessToken)
}
