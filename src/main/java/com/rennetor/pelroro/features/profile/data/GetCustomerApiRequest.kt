/*
 * Holds an access token and a GetCustomerRequestDto; invoking it hands both unchanged to
 * repository.apiService.getCustomer and returns the result.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto

private class GetCustomerApiRequest(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: GetCustomerRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.getCustomer(accessToken, request)
}
