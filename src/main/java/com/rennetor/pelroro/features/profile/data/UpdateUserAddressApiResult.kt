/*
 * Reuses CreateUserAddressRequestDto as its payload; invoking it sends that DTO and the access
 * token unchanged to repository.apiService.updateUserAddress.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto

private class UpdateUserAddressApiResult(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: CreateUserAddressRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.updateUserAddress(accessToken, request)
}
