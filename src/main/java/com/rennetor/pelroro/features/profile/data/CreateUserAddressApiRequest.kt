/*
 * Holds an access token and a CreateUserAddressRequestDto, and on invoke sends both unchanged to
 * the repository's apiService.createUserAddress, returning that call's result.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto

private class CreateUserAddressApiRequest(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: CreateUserAddressRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.createUserAddress(accessToken, request)
}
