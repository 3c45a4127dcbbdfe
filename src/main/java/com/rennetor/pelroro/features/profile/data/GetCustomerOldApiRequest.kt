/*
 * Holds an access token and a GetCustomerRequestDto, the same DTO type GetCustomerApiRequest uses,
 * but invoking it calls repository.apiService.getCustomerDetails instead.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto

private class GetCustomerOldApiRequest(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: GetCustomerRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.getCustomerDetails(accessToken, request)
}
